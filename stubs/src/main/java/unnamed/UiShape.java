package unnamed;

// Stands in for Compose's Shape under the name the order card and share form hold it by (every ShapeSpec is one).
public interface UiShape {
}
