/*
 * Context element stored under one static key, which adds, looks up and removes elements through
 * IconFactory helpers and folds by applying the operation to the accumulator and itself. It also
 * exposes the wrapped composer's items and enabled flag.
 */
package unnamed;

import java.util.List;

public final class CoroutineElement implements Filter, ContextElement {
    public static final AlphabetSource key = new AlphabetSource(9);

    public final UiComposer composer;

    public CoroutineElement(UiComposer composer) {
        this.composer = composer;
    }

    @Override
    public final ContextElement minusKey(CoroutineKey s) {
        return IconFactory.removeKey(this, s);
    }

    @Override
    public final CoroutineKey getKey() {
        return key;
    }

    @Override
    public final Object fold(BinaryOperation dw, Object object) {
        return dw.apply(object, this);
    }

    @Override
    public final ContextElement2 get(CoroutineKey s) {
        return IconFactory.getElement(this, s);
    }

    /**
     * Ignores the Integer argument and returns the composer's current items.
     */
    @Override
    public final List getItems(Integer integer) {
        return composer.items();
    }

    @Override
    public final boolean isEnabled() {
        return composer.enabled;
    }

    @Override
    public final ContextElement2 plus(ContextElement2 adapter) {
        return IconFactory.plusElement(this, adapter);
    }
}
