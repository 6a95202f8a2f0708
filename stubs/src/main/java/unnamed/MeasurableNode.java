package unnamed;

/** Stands in for Compose's Measurable node contract. */
public interface MeasurableNode {
}
