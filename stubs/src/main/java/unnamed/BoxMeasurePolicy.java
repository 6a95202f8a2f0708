package unnamed;

// Stands in for Compose's box MeasurePolicy under the name some screens hold it by (row policies also pass under it).
public interface BoxMeasurePolicy extends MeasurePolicy {
}
