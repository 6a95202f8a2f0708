package unnamed;

// Stands in for a Kotlin runtime type (named KeyHandler here) that callers only declare or cast to.
public interface KeyHandler {
}
