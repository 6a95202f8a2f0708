package unnamed;

// Stands in for a Compose UI type (named PointerInputScope here) that callers only declare or cast to.
public interface PointerInputScope {
}
