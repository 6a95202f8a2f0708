package unnamed;

// Stand-in for kotlin ContinuationImpl under another name; see ContinuationBase. Suspend calls also take it as their continuation.
public abstract class ContinuationImpl extends ContinuationBase implements kotlin.coroutines.Continuation<Object> {
    public ContinuationImpl(EventHandler completion) {
        super(completion);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        onEvent(result);
    }
}
