package unnamed;

// Stands in for a Compose UI type (named GestureCallbacks here) that callers only declare or cast to.
public interface GestureCallbacks {
}
