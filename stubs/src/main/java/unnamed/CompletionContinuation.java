package unnamed;

// Stand-in for kotlin Continuation as a completion target.
public interface CompletionContinuation extends EventHandler {
    // A completion belongs to no lifecycle unless it says so.
    @Override
    default Lifecycle getLifecycle() {
        return null;
    }
}
