package unnamed;

// Stand-in for a Compose object whose field h Defaults2 reads to load it, and Color.Black (obfuscated name).
public final class oy {
    /** Color.Black. */
    public static final long b = Colors.argb(0xFF000000L);

    public static int h;

    /** Color.White. */
    public static final long c = Colors.argb(0xFFFFFFFFL);

    /** A boxed Color value. */
    public final long a;

    public oy(long a) {
        this.a = a;
    }

    /** Color.copy(alpha). */
    public static long b(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
