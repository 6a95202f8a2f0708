package unnamed;

/** The app's colours, packed as Compose packs an sRGB colour (ARGB in the high 32 bits). */
public final class ColorTokens {
    /** Brand blue: actions, links and selected states. */
    public static final long PRIMARY = Colors.argb(0xFF1E6FD9L);
    /** Errors and destructive actions. */
    public static final long DANGER = Colors.argb(0xFFD93025L);

    /** Icon tints under their obfuscated names: the brand colour and a muted grey. */
    public static final long b = PRIMARY;
    public static final long c = Colors.argb(0xFF6B7280L);

    /** An icon badge's light background and its icon's tint. */
    public static final long backgroundColor = Colors.argb(0xFFEAF2FDL);
    public static final long tintColor = PRIMARY;

    private ColorTokens() {
    }
}
