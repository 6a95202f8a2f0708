/*
 * Suspension frame for a Repository call. invokeSuspend records the delivered result, flags label,
 * and hands this frame back to owner.resume, returning whatever that yields.
 */
package unnamed;

public final class RepositoryContinuation extends ContinuationBase {
    public final Repository owner;
    public Channel channel;
    public Object result;
    public int label;

    public RepositoryContinuation(Repository repository, ContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
