package unnamed;

// Stands in for an image request's state (success, loading, empty or error).
public interface UiResult {
}
