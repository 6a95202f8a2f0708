package unnamed;

// Stands in for Compose's column MeasurePolicy (obfuscated): its arrangement and alignment.
public final class dz extends ColumnPolicy {

    public dz(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
