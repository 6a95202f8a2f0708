package unnamed;

/**
 * CoroutineTask under the name the order review form (kind 0: the product choice starts on the
 * first product) and the account centre's tabs (kind 1: the tab's list loads) launch it by.
 */
public final class KeyedEffect extends EffectBlock {
    final Object key;

    public KeyedEffect(Object target, Object key, Object continuation, int kind) {
        super(target, continuation, kind);
        this.key = key;
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        // The account centre's tab is an AccountTab to CoroutineTask, by the same order.
        Object payload = key instanceof Tab ? AccountTab.values()[((Tab) key).ordinal()] : key;
        return new CoroutineTask(target, payload, null, kind).invokeSuspend(Unit.INSTANCE);
    }
}
