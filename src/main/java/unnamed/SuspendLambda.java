/*
 * Continuation for a suspended dispatchPostFling call on a nested-scroll node. When resumed, it
 * stores the result, sets the sign bit of label, and calls dispatchPostFling again with two zero
 * arguments and itself.
 */
package unnamed;

public final class SuspendLambda extends ContinuationBase {
    public final NestedScrollConnectionNode node;
    public long consumed;
    public long available;
    public Object result;
    public int label;

    public SuspendLambda(NestedScrollConnectionNode nestedScrollConnectionNode, ContinuationBase continuationBase) {
        super(continuationBase);
        this.node = nestedScrollConnectionNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.node.dispatchPostFling(0L, 0L, this);
    }
}
