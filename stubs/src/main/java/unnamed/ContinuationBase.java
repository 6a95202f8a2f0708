package unnamed;

// Stand-in for kotlin BaseContinuationImpl: the saved state of a suspended call; a resume re-enters the call and hands its result to the completion.
public abstract class ContinuationBase implements CompletionContinuation {
    public final EventHandler completion;

    public ContinuationBase(EventHandler completion) {
        this.completion = completion;
    }

    @Override
    public Lifecycle getLifecycle() {
        return completion.getLifecycle();
    }

    // Each subclass overrides one of these three; each re-enters the suspended call.
    public Object invokeSuspend(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }

    /** kotlin's create(value, completion): a fresh copy of a suspend lambda bound to value. */
    public EventHandler create(EventHandler completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public EventHandler m(EventHandler completion, Object value) {
        return create(completion, value);
    }

    /** The continuation's context: no restricted (frame-less) context here, so no element is found. */
    public RunContext currentContext() {
        return RunContext.INSTANCE;
    }

    @Override
    public void onEvent(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.onEvent(outcome);
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
