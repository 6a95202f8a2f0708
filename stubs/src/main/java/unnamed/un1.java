package unnamed;

/** Modifier.Companion under its obfuscated name (b is the instance). */
public class un1 extends EmptyModifier {
    public static final un1 b = new un1();
}
