package unnamed;

// Stands in for kotlin's SuspendLambda: create makes the call's own copy of the block, invokeSuspend runs its body.
public abstract class SuspendLambdaBase extends ContinuationBase implements Function2 {
    public final int arity;

    public SuspendLambdaBase(int arity, EventHandler completion) {
        super(completion);
        this.arity = arity;
    }

    public EventHandler create(EventHandler completion, Object value) {
        throw new UnsupportedOperationException("create(" + value + ", completion) has not been overridden");
    }

    public CompletionContinuation create(CompletionContinuation completion, Object value) {
        return (CompletionContinuation) create((EventHandler) completion, value);
    }

    // kotlin Continuation's members, for the blocks that are one.
    public kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    public void resumeWith(Object result) {
        onEvent(result);
    }
}
