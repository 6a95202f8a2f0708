package unnamed;

/** Stands in for a source whose next value a suspended call awaits. */
public interface SuspendingSource {
    Object awaitNext(Object key, WrappedContinuation continuation);
}
