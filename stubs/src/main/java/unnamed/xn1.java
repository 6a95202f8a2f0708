package unnamed;

/** Modifier under its obfuscated name (every Modifier is one): d is then. */
public interface xn1 extends UiModifier {
    default xn1 d(xn1 other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
