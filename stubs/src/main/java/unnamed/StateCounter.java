package unnamed;

// Stands in for a Compose runtime type (named StateCounter here) that callers only declare or cast to.
public interface StateCounter {
}
