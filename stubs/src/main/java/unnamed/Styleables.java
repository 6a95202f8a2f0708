package unnamed;

// Stands in for appcompat's R.styleable.ViewBackgroundHelper (background, its tint and tint mode).
public final class Styleables {
    public static final int[] BACKGROUND = {
            android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
}
