package unnamed;

// Stands in for Compose's Color, boxed, and its constants and helpers (a colour is a long as Colors packs it).
public final class ColorValues extends ColorValue {
    public static final int stable = 0;
    public static final long black = Colors.argb(0xFF000000L);
    public static final long white = Colors.argb(0xFFFFFFFFL);
    public static final long transparent = Colors.TRANSPARENT;
    public static final long BLACK = black;
    public static final long WHITE = white;
    public static final long TRANSPARENT = transparent;
    public static final long DEFAULT = black;
    public static final long DEFAULT_COLOR = white;
    public static final long SURFACE = white;
    public static final long contentColor = white;
    public static final long defaultColor = transparent;
    public static final long MUTED = Colors.argb(0xFF6B7280L);
    public static final long primary = Colors.argb(0xFF111827L);

    public ColorValues(long value) {
        super(value);
    }

    public static long argb(long argb) {
        return Colors.argb(argb);
    }

    public static long fromArgb(long argb) {
        return Colors.argb(argb);
    }

    /**
     * Reads the colour as sRGB and always returns an sRGB colour, so a colour in another colour
     * space loses that space; Compose's copy keeps the colour's own space.
     */
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
