/*
 * Minimal CoroutineScope that keeps the context given at construction and returns that same object
 * from getCoroutineContext; toString shows it for debugging.
 */
package unnamed;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final ContextElement2 coroutineContext;

    public CoroutineScopeImpl(ContextElement2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ContextElement2 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
