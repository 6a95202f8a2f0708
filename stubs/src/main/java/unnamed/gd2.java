package unnamed;

// Stands in for Compose's RowKt.rowMeasurePolicy (obfuscated).
public final class gd2 {
    public static hd2 a(Object arrangement, dp verticalAlignment, vw0 composer, int changed) {
        return new hd2(arrangement, verticalAlignment);
    }
}
