package unnamed;

/** Stands in for Compose's TextRange: start and end packed in a long. */
public class Offsets {
    public static final long EMPTY = 0L;
    public final long packedValue;

    public Offsets(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int getMin(long range) {
        return Math.min(start(range), end(range));
    }

    public static int getMax(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /**
     * No toString override here, so Object's default text shows, unlike Compose's TextRange, which
     * prints its start and end.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Offsets && ((Offsets) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public static final int MARKER = 0;

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static final long ZERO = 0L;

    public static final int defaultValue = 0;

    /** The selection's larger edge. */
    public static int resolve(long range) {
        return getMax(range);
    }
}
