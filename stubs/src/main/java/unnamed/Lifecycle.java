package unnamed;

// Stand-in for kotlin CoroutineContext as a continuation returns it.
public interface Lifecycle {
}
