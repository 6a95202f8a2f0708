package unnamed;

// Stands in for Compose's columnMeasurePolicy.
public final class ColumnLayoutKt {
    /**
     * Builds a new policy on every call and ignores composer and changed, whereas Compose
     * remembers its policy.
     */
    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
