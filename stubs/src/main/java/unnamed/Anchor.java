package unnamed;

// Stands in for a Compose UI type (named Anchor here) that callers only declare or cast to.
public interface Anchor {
}
