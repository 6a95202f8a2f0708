package unnamed;

// Stand-in for kotlin CoroutineContext.Key.
public interface ContextKey {
}
