package unnamed;

import java.util.List;

/** Stands in for a coroutine context element keyed by a CoroutineKey (the composer's context element). */
public interface Filter {
    Object fold(BinaryOperation operation, Object initial);

    ContextElement2 get(CoroutineKey key);

    CoroutineKey getKey();

    ContextElement minusKey(CoroutineKey key);

    ContextElement2 plus(ContextElement2 context);

    List getItems(Integer index);

    boolean isEnabled();
}
