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

    // The remaining roles, each under the names the screens use.
    public static final long ink = Colors.argb(0xFF111827L);
    public static final long textPrimary = ink;
    public static final long onSurface = ink;
    public static final long BODY = Colors.argb(0xFF374151L);
    public static final long SECONDARY = mutedText;
    public static final long SECONDARY_TEXT = mutedText;
    public static final long TEXT_SECONDARY = mutedText;
    public static final long secondaryText = mutedText;
    public static final long secondary = mutedText;
    public static final long textSecondary = mutedText;
    public static final long textColor = mutedText;
    public static final long bodyColor = mutedText;
    public static final long mutedColor = mutedText;
    public static final long muted = mutedText;
    public static final long ICON_TINT = mutedText;
    public static final long ACCENT = PRIMARY;
    public static final long ACTIVE_INDICATOR = PRIMARY;
    public static final long LINK_TEXT = PRIMARY;
    public static final long SURFACE = PRIMARY;
    public static final long SECTION = PRIMARY;
    public static final long titleColor = PRIMARY;
    public static final long primary = PRIMARY;
    public static final long brand = PRIMARY;
    public static final long SPACING = DANGER;
    public static final long badge = DANGER;
    public static final long GIFT_COLOR = Colors.argb(0xFFF97316L);
    public static final long INACTIVE_INDICATOR = Colors.argb(0xFFD1D5DBL);
    public static final long outline = Colors.argb(0xFFE5E7EBL);
    public static final long BORDER = outline;
    public static final long DIVIDER = outline;
    public static final long DIVIDER_COLOR = outline;
    public static final long divider = outline;
    public static final long PADDING = outline;
    public static final long AVATAR_BACKGROUND = backgroundColor;
    public static final long surface = mutedSurface;
    public static final long CARD = Colors.argb(0xFFFFFFFFL);
    public static final long CARD_BACKGROUND = CARD;
}
