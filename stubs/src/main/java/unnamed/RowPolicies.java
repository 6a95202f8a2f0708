package unnamed;

// Stands in for Compose's rowMeasurePolicy under another holder and its several names.
public final class RowPolicies {
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy of(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static Painter2 rowMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new Painter2(arrangement, alignment);
    }
}
