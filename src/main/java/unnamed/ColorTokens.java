package unnamed;

/** The app's colours, packed as Compose packs an sRGB colour (ARGB in the high 32 bits). */
public final class ColorTokens {
    /** Brand blue: actions, links and selected states. */
    public static final long PRIMARY = Colors.argb(0xFF1E6FD9L);
    /** Errors and destructive actions. */
    public static final long DANGER = Colors.argb(0xFFD93025L);

    private ColorTokens() {
    }
}
