package unnamed;

// Stands in for Compose's ColumnKt.columnMeasurePolicy (obfuscated).
public final class bz {
    public static dz a(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new dz(arrangement, alignment);
    }
}
