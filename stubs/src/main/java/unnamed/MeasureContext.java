package unnamed;

// Stands in for Compose's MeasureScope as a lookahead delegate is one.
public interface MeasureContext {
    float getDensity();

    float getFontScale();

    boolean isLookingAhead();

    LayoutDirectionValue getLayoutDirection();
}
