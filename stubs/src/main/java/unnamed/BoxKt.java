package unnamed;

/** Stands in for Compose's Box measure policy factory. */
public final class BoxKt {
    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy rememberBoxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    public static void GradientBox(Modifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** A box with no content: one empty node holding the modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.emit(modifier);
        composer.endNode();
    }

    /**
     * propagateMinConstraints is dropped, whereas in Compose it makes the box pass its minimum
     * constraints on to its children.
     */
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
