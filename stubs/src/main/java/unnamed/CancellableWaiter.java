package unnamed;

// Stands in for kotlinx's CancellableContinuationImpl as the recomposer waits for work: the first value resumes the waiting continuation.
public final class CancellableWaiter {
    static final Object UNSET = new Object();
    public final Object continuation;
    private Object value = UNSET;
    private boolean waiting;

    public CancellableWaiter(int mode, Object continuation) {
        this.continuation = continuation;
    }

    public void enableCancellation() {
    }

    /** The value if one came already, else the suspended marker. */
    public synchronized Object takeResult() {
        if (value == UNSET) {
            waiting = true;
            return SuspendMarker.COROUTINE_SUSPENDED;
        }
        return value;
    }

    public void resume(Object result) {
        boolean resumeNow;
        synchronized (this) {
            if (value != UNSET) {
                return;
            }
            value = result;
            resumeNow = waiting;
        }
        if (resumeNow) {
            ((EventHandler) continuation).onEvent(result);
        }
    }
}
