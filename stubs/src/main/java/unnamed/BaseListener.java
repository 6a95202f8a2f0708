package unnamed;

// Stand-in for a kotlinx.coroutines listener.
public interface BaseListener {
}
