package unnamed;

// Stands in for kotlin's CoroutineContext as a pointer scope reports it.
public interface ExecutionContext {
}
