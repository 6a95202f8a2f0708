package unnamed;

// Stands in for Compose's column MeasurePolicy (obfuscated): its arrangement and alignment; a Layout2 where screens hold it by that name.
public final class dz extends Layout2 {
    public final Object arrangement;

    public dz(Object arrangement, Object alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
