package unnamed;

/** Stands in for Compose's IntOffset: x and y packed in a long. */
public final class IntOffsetValue {
    public final long packed;
    public final long value;

    public IntOffsetValue(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public static long add(long a, long b) {
        return (((a >> 32) + (b >> 32)) << 32) | (((int) a + (int) b) & 0xffffffffL);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
