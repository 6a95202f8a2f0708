package unnamed;

// The app's accent colour under another holder; see ColorTokens.
public final class AccentColors {
    public static final long highlight = ColorTokens.DANGER;
}
