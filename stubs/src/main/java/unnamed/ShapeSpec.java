package unnamed;

// Stands in for Compose's Shape.
public interface ShapeSpec extends UiShape, OutlineShape {
}
