package unnamed;

// Stands in for Compose's RowKt.
public final class RowKt {
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, verticalAlignment);
    }
}
