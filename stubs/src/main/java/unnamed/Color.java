package unnamed;

// Stands in for Compose's Color constants and alpha copy under another holder.
public final class Color {
    public static final long PRIMARY = 0xFF2563EBL;
    public static final long SECONDARY = 0xFF6B7280L;
    public static final long BLACK = 0xFF000000L;
    public static final long black = BLACK;
    public static final long PANEL_BACKGROUND = 0xFFF3F4F6L;

    public static long withAlpha(float alpha, long argb) {
        return ColorValue.withAlpha(alpha, argb);
    }

    public static long copy(float alpha, long argb) {
        return ColorValue.withAlpha(alpha, argb);
    }
}
