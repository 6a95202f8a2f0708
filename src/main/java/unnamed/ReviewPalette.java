package unnamed;

// The review card's text colours: the author's name, the caption tag and the review text.
public final class ReviewPalette {
    public static final long nameColor = ColorTokens.ink;
    public static final long tagColor = ColorTokens.accentDark;
    public static final long contentColor = ColorTokens.BODY;
}
