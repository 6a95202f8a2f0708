package unnamed;

/** Stands in for Compose's IntSize: width and height packed in a long. */
public final class IntOffsetKey {
    public final long packed;

    public IntOffsetKey(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
