package unnamed;

/** Modifier under its obfuscated name (d is then); every Modifier is one. */
public interface xn1 {
    default xn1 d(xn1 other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
