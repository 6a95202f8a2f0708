/*
 * Continuation that stores the value it is resumed with and re-enters owner.a with itself.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationBase {
    public final up owner;
    public Object result;
    public int label;
    public si2 context;

    public SuspendLambdaContinuation(up lambda, ContinuationBase completion) {
        super(completion);
        this.owner = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits intact before owner.a is called
        // again.
        label |= 0x80000000;
        return owner.a(this);
    }
}
