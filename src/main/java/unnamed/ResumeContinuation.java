/*
 * Continuation frame that stores the resumed result and re-enters its owning suspend function with
 * itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl
{
    public ResumeContinuation(final SuspendFunction owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
    
    public Object result;
    public int label;
    public final SuspendFunction owner;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit leaves label's low bits as they were, so its stored number survives
        // while flagged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
