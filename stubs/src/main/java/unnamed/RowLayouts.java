package unnamed;

// Stands in for Compose's rowMeasurePolicy under another holder.
public final class RowLayouts {
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
