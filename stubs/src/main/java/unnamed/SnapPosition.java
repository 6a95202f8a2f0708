package unnamed;

// Stands in for Compose's SnapPosition (where a snapped page rests).
public interface SnapPosition {
}
