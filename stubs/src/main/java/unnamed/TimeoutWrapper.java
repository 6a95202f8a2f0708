package unnamed;

import java.io.InterruptedIOException;

// Stands in for okio's ForwardingTimeout.
public final class TimeoutWrapper extends Timeout {
    /**
     * Unlike okio's ForwardingTimeout, clearTimeout and the deadline fields are not forwarded.
     */
    public Timeout delegate;

    public TimeoutWrapper(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public void clearDeadline() {
        delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }
}
