package unnamed;

// Stands in for Compose's RowKt.rowMeasurePolicy under the names several screens call it by; they type its result Painter, hd2, RowPolicy or BoxMeasurePolicy.
public final class RememberPainter {
    private RememberPainter() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T rowPolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return (T) new hd2(arrangement, alignment);
    }

    public static <T> T rememberPainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static <T> T rememberImagePainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static <T> T measurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static <T> T rowMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static <T> T remember(Object arrangement, Object alignment, vw0 composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
