package unnamed;

// Stands in for Compose's Applier as an operation receives it.
public interface NodeApplier {
}
