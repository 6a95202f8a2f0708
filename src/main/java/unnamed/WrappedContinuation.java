/*
 * Continuation used while a SuspendingSource's awaitNext is suspended. Resuming it stores the
 * result, marks it as resumed and calls awaitNext again with this same object.
 */
package unnamed;

public final class WrappedContinuation extends ContinuationBase {
    public OwnerRef owner;
    public NodeRef node;
    public Object result;
    public int labelBits;
    public final SuspendingSource host;

    public WrappedContinuation(SuspendingSource suspendingSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed when awaitNext receives it
        // again.
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.awaitNext(null, this);
    }
}
