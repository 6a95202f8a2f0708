package unnamed;

// Stands in for Compose's Shape as the rounded-corner factory types it.
public interface ButtonVariantStyle extends ShapeSpec {
}
