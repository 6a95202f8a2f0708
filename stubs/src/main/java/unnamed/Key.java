package unnamed;

// Stands in for a Kotlin runtime type (named Key here) that callers only declare or cast to.
public interface Key {
}
