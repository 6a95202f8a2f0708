package unnamed;

// Stands in for a Compose UI type (named Font here) that callers only declare or cast to.
public interface Font {
}
