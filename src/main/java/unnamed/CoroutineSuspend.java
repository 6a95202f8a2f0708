/*
 * Continuation that records the resumed result, sets label's sign bit, hands itself to
 * CoroutineResumer and reports suspension.
 */
package unnamed;

public final class CoroutineSuspend extends ContinuationBase {
    public Object result;
    public int label;

    public CoroutineSuspend(EventHandler handler) {
        super(handler);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label intact, which lets the resumed code
        // tell this re-entry apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        CoroutineResumer.resume(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
