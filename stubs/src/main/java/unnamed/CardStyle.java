package unnamed;

// Stands in for a Compose UI type (named CardStyle here) that callers only declare or cast to.
public interface CardStyle {
}
