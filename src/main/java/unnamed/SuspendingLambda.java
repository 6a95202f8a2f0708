/*
 * Continuation that stores the result, sets label's sign bit and re-enters owner.animateToSnap
 * with itself, returning that call's result.
 */
package unnamed;

public final class SuspendingLambda extends ContinuationImpl {
    public final SwipeSnapController owner;
    public Object result;
    public int label;

    public SuspendingLambda(SwipeSnapController owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.animateToSnap(null, null, this);
    }
}
