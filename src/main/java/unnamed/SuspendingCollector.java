/*
 * Continuation that records each resumed result and re-enters BilingualStringFactory.runSuspend
 * with itself.
 */
package unnamed;

public final class SuspendingCollector extends ContinuationBase {
    public CollectorState collector;
    public ValueRef sharedFlow;
    public Object result;
    public int label;

    public SuspendingCollector(EventHandler eventHandler) {
        super(eventHandler);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation with its low label bits unchanged under the new sign bit, so a
        // label of 2 becomes 2 | Integer.MIN_VALUE.
        return BilingualStringFactory.runSuspend(null, null, this);
    }
}
