package unnamed;

// Stands in for Compose's columnMeasurePolicy under the names some screens use.
public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static Animations measurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new Animations(arrangement, alignment);
    }
}
