package unnamed;

// Stands in for Compose's columnMeasurePolicy (remembered) under another holder.
public final class ColumnPolicies {
    /**
     * Ignores composer and changed and builds a new policy on every call, whereas Compose's
     * columnMeasurePolicy remembers its policy across recompositions.
     */
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy rememberComposable(Object arrangement, Object alignment, Object composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy of(Object arrangement, Object alignment, Object composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
