package unnamed;

/** Stands in for an obfuscated holder of a lazily built Icons.* vector. */
public final class h40 {
    public static d31 U;

    private h40() {
    }
}
