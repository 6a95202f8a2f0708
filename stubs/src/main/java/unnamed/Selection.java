package unnamed;

// Stands in for a Compose UI type (named Selection here) that callers only declare or cast to.
public interface Selection {
}
