package unnamed;

// Stands in for Compose's RowKt.rowMeasurePolicy under the names several screens call it by; they hold the RowPolicy as Painter, hd2, RowPolicy or BoxMeasurePolicy.
public final class RememberPainter {
    /**
     * Ignores composer and changed and builds a new policy on every call, whereas Compose's
     * rowMeasurePolicy remembers one.
     */
    public static RowPolicy rowPolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy rememberPainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowPolicy rememberImagePainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowPolicy measurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static RowPolicy remember(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
