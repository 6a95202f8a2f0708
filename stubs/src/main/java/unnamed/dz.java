package unnamed;

// Stands in for Compose's column MeasurePolicy (obfuscated): its arrangement and alignment.
public final class dz {
    public final Object arrangement;
    public final Object alignment;

    public dz(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
