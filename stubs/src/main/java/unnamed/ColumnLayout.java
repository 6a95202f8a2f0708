package unnamed;

// Stands in for Compose's columnMeasurePolicy under the order card's holder.
public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
