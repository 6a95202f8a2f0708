package unnamed;

// Stands in for Compose's MeasurePolicy as a box or column is given it: its alignment (nothing is measured).
public class LayoutPolicy implements ColumnMeasurePolicy, BoxMeasurePolicy {
    public final Object alignment;

    public LayoutPolicy(Object alignment) {
        this.alignment = alignment;
    }
}
