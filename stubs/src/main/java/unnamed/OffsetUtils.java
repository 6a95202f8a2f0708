package unnamed;

/** Offset value helpers under the name some callers use. */
public final class OffsetUtils {
    public static boolean equalOffset(long a, long b) {
        return OffsetValues.isEqual(a, b);
    }

    public static String offsetToString(long offset) {
        return OffsetValues.format(offset);
    }
}
