package unnamed;

// Stands in for Compose's TextUnit sp (obfuscated); o caches an icon.
public final class s71 {
    public static d31 o;

    /** n sp as a packed TextUnit: the float's bits with the sp type in the high word. */
    public static long E(int n) {
        return (1L << 32) | (Float.floatToRawIntBits(n) & 0xffffffffL);
    }
}
