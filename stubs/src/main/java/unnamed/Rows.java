package unnamed;

// Stands in for Compose's rowMeasurePolicy under another holder.
public final class Rows {
    public static RowPolicy rememberMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
