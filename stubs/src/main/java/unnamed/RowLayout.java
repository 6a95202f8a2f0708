package unnamed;

// Stands in for Compose's rowMeasurePolicy under the order card's holder; see RowKt.
public final class RowLayout {
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
