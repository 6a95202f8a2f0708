package unnamed;

// Stands in for Compose's column MeasurePolicy under the name some screens hold it by.
public interface ColumnMeasurePolicy extends MeasurePolicy {
}
