package unnamed;

// Stands in for kotlin's Continuation as one caller types the null it passes for it.
public interface ContinuationRef extends EventHandler {
}
