package unnamed;

// Stands in for Compose's columnMeasurePolicy under another holder.
public final class AnimationKt {
    public static AnimatedPainter rememberAnimatedPainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new AnimatedPainter(arrangement, alignment);
    }
}
