/*
 * Shared style constants: counts, paddings, spacing and stroke width in plain floats, text sizes
 * built with IconCache.sp, a medium font weight, and a shadow color from copyAlpha at 0.1 alpha.
 */
package unnamed;

public abstract class ThemeDefaults3 {

    public static final int indicatorCount = 5;
    public static final TextStyle defaultFont = ComposerConstants.bodyStyle;
    public static final float titleSize = 12.0f;
    public static final float paddingSmall = 8.0f;
    public static final float paddingLarge = 24.0f;
    public static final float strokeWidth = 1.0f;
    public static final float spacing = 8.0f;
    public static final long labelSize = IconCache.sp(14);
    public static final FontWeight fontWeight = FontWeight.Medium;
    public static final long subtitleSize = IconCache.sp(20);
    public static final long shadowColor = IconCache.copyAlpha(0.1f, 4294967296L);
}
