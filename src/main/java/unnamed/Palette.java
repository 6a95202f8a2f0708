package unnamed;

/** The app's colours (Compose colour longs) and the default fill type of its vector icons. */
public final class Palette {
    public static final long PRIMARY = Colors.argb(0xFF1E6FD9L);
    public static final long ON_PRIMARY = Colors.argb(0xFFFFFFFFL);
    public static final long ACCENT = Colors.argb(0xFF1E6FD9L);
    public static final long muted = Colors.argb(0xFF6B7280L);
    public static final long SECONDARY_TEXT = muted;
    public static final long warning = Colors.argb(0xFFD97706L);
    /** Title, body, caption and price text. */
    public static final long a = Colors.argb(0xFF111827L);
    public static final long b = Colors.argb(0xFF4B5563L);
    public static final long d = muted;
    public static final long e = Colors.argb(0xFFDC2626L);
    /** PathFillType.NonZero. */
    public static final int defaultFillType = 0;

    private Palette() {
    }
}
