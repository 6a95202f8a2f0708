package unnamed;

// The app's colour constants under another holder; see ColorTokens.
public final class ThemeColors {
    public static final long surfaceColor = ColorTokens.mutedSurface;
    public static final long secondaryColor = ColorTokens.mutedText;
    public static final long contentColor = ColorTokens.ink;
}
