package unnamed;

/** Stands in for Compose's Box measure policy factory. */
public final class BoxKt {
    private BoxKt() {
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
