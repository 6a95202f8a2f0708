package unnamed;

// Stand-in for Compose Dp helpers under another name; hands on to DpValue.
public final class DpValues {
    public static boolean isEqual(float first, float second) {
        return DpValue.isEqualFloat(first, second);
    }

    public static String format(float value) {
        return DpValue.formatDp(value);
    }
}
