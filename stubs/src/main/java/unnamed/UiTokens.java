package unnamed;

// Stands in for material3's FilledButtonTokens: colour roles and opacities.
public final class UiTokens {
    /**
     * Each colour role here is an int; material3 names them with ColorSchemeKeyTokens values.
     */
    public static final int CONTAINER_COLOR = ColorSchemes.PRIMARY;
    public static final int CONTENT_COLOR = ColorSchemes.ON_PRIMARY;
    public static final int DISABLED_CONTAINER_COLOR = ColorSchemes.ON_SURFACE;
    public static final int DISABLED_CONTENT_COLOR = ColorSchemes.ON_SURFACE;
    public static final float DISABLED_CONTAINER_OPACITY = 0.12f;
    public static final float DISABLED_CONTENT_OPACITY = 0.38f;

    public static long sp(int value) {
        return TextUnits.sp(value);
    }
}
