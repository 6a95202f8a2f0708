package unnamed;

// Stands in for Compose's layout helpers under this holder: columnMeasurePolicy by its several names, and rememberComposableLambda.
public final class ComposableLambdaKt {
    /**
     * Each policy builder in this holder makes a new policy per call and ignores composer and
     * changed, whereas Compose's columnMeasurePolicy remembers its policy.
     */
    public static Layout2 columnMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy a(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy rememberComposable(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy animate(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy rememberLayout(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy rememberAnimatedPainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPainter rememberPainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPainter(arrangement, alignment);
    }

    public static Object composableLambda(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }

    public static Object rememberComposableLambda(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
