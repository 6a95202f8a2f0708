/*
 * Context interface adding fold, per-key lookup, key removal and combination with another context.
 */
package unnamed;

public interface ContextElement2 extends CoroutineContext {
    Object fold(Function2 operation, Object initial);

    ContextElement get(ContextKey contextKey);

    ContextElement2 minusKey(ContextKey contextKey);

    ContextElement2 plus(ContextElement2 coroutineContext);
}
