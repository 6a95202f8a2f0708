package unnamed;

// Stands in for material3's TextButtonTokens: colour roles and opacity.
public final class TextButtonTokens {
    public static final int CONTENT_COLOR = ColorSchemes.PRIMARY;
    public static final int DISABLED_CONTENT_COLOR = ColorSchemes.ON_SURFACE;
    public static final float DISABLED_CONTENT_OPACITY = 0.38f;
}
