package unnamed;

/** Stands in for Compose's Box measure policy factory. */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content: one empty node holding the modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.emit(modifier);
        composer.endNode();
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy() {
            @Override
            public String toString() {
                return "Box(" + alignment + ")";
            }
        };
    }
}
