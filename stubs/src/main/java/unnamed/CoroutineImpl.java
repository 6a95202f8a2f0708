package unnamed;

// Stands in for kotlin's SuspendLambda under another name.
public abstract class CoroutineImpl extends SuspendLambdaBase {
    public CoroutineImpl(int arity, EventHandler completion) {
        super(arity, completion);
    }
}
