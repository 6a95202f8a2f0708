package unnamed;

/** Stands in for Compose's Offset value helpers: equality and text of a packed offset. */
public final class OffsetValues {
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String format(long offset) {
        return "Offset(" + Offset.x(offset) + ", " + Offset.y(offset) + ")";
    }
}
