package unnamed;

// Stands in for Compose's column MeasurePolicy: its vertical arrangement and horizontal alignment.
public class ColumnPolicy extends Layout2 implements ColumnMeasurePolicy {
    public final Object arrangement;

    public ColumnPolicy(Object arrangement, Object alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
