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
    public static final long MUTED = c;

    /** An icon badge's light background and its icon's tint. */
    public static final long backgroundColor = Colors.argb(0xFFEAF2FDL);
    public static final long tintColor = PRIMARY;

    private ColorTokens() {
    }

    // Batch 9-11 screens: muted fills and texts, the accent pair, and the layout setters and alignments filed here.
    public static final long mutedSurface = Colors.argb(0xFFF3F4F6L);
    public static final long mutedText = Colors.argb(0xFF6B7280L);
    public static final long textMuted = mutedText;
    public static final long accent = PRIMARY;
    public static final long accentDark = Colors.argb(0xFF1553A8L);
    public static final IntSetterKey setMeasurePolicy = ComposerConstants.SET_LAYOUT;
    public static final IntSetterKey setLocalMap = ComposerConstants.SET_LOCALS;
    public static final IntSetterKey setCompositeKeyHash = ComposerConstants.SET_KEY_HASH;
    public static final IntSetterKey setModifier = ComposerConstants.SET_MODIFIER;
    public static final cp start = new cp(-1);
    public static final dp centerVertically = new dp(0);
    public static final dp alignTop = new dp(-1);
    public static final dp topStart = new dp(-2);
}
