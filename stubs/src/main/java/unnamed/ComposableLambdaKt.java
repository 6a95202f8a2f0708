package unnamed;

// Stands in for Compose's layout helpers under this holder (columnMeasurePolicy).
public final class ComposableLambdaKt {
    public static Layout2 columnMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return ColumnLayouts.columnPolicy(arrangement, alignment, composer, changed);
    }
}
