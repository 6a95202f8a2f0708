/*
 * Unlike kotlin's Element, get always gives null, minusKey always keeps this, and plus gives only
 * the other context instead of combining the two.
 */
package unnamed;

// Stand-in for kotlin CoroutineContext.Element.
public interface ContextElement extends ContextElement2 {
    @Override
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    default ContextElement2 minusKey(ContextKey key) {
        return this;
    }

    @Override
    default ContextElement2 plus(ContextElement2 context) {
        return context;
    }
}
