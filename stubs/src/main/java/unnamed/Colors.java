package unnamed;

// Stands in for Compose's Color helpers (a colour is a long: sRGB ARGB in the high 32 bits; 16 is Unspecified) and the Modifier companion.
public final class Colors extends EmptyModifier {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final Colors DEFAULT = new Colors();
    public static final Colors INSTANCE = DEFAULT;

    public static long argb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        long rgb = (color >>> 32) & 0x00ffffffL;
        return argb(rgb | (long) Math.round(alpha * 255f) << 24);
    }

    public static final Colors BASE = DEFAULT;
    public static final Colors base = DEFAULT;
    public static final Colors companion = DEFAULT;
    public static final Colors NONE = DEFAULT;
    public static final Colors b = DEFAULT;
    public static final long BLACK = argb(0xFF000000L);
    public static final long WHITE = argb(0xFFFFFFFFL);

    public static final Colors instance = DEFAULT;
}
