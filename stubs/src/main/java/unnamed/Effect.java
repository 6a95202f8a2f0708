package unnamed;

// Stands in for a Compose runtime type (named Effect here) that callers only declare or cast to.
public interface Effect {
}
