package unnamed;

// Stands in for Compose's column MeasurePolicy under the name the address screens use; see ColumnPolicy.
public final class ColumnPainter extends ColumnPolicy {
    public ColumnPainter(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
