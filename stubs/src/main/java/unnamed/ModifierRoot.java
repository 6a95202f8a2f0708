package unnamed;

/** Modifier.Companion under the name some callers use. */
public class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot EMPTY = INSTANCE;
}
