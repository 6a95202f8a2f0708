package unnamed;

// Stands in for a Compose UI type (named TextLayoutState here) that callers only declare or cast to.
public interface TextLayoutState {
}
