package unnamed;

// Stands in for a Compose runtime type (named SendState here) that callers only declare or cast to.
public interface SendState {
}
