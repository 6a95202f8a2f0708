package unnamed;

// Stands in for Compose's row MeasurePolicy under the name most screens use.
public class RowPolicy extends RowMeasurePolicy implements BoxMeasurePolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
