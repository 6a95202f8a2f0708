package unnamed;

/** Stands in for Compose's TextRange(start, end) packing. */
public final class RangePacking {
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
