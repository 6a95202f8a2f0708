package unnamed;

// Stand-in for kotlin Continuation as a completion target.
public interface CompletionContinuation extends EventHandler {
}
