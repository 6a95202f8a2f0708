package unnamed;

// Stands in for Compose's Shape under another name.
public interface ShapeStyle extends ShapeSpec {
}
