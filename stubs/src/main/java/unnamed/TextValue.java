package unnamed;

// Stands in for a Compose UI type (named TextValue here) that callers only declare or cast to.
public interface TextValue {
}
