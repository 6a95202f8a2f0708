package unnamed;

// Stands in for kotlin's CoroutineContext under the name some Java callers use (every ContextElement2 is one).
public interface CoroutineContext {
}
