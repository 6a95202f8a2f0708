package unnamed;

import java.io.InterruptedIOException;

// Stands in for okio's Timeout: an optional deadline (nanoTime) checked by throwIfReached.
public class Timeout {
    public static final Timeout NONE = new Timeout();
    public long deadlineNanoTime;
    public boolean hasDeadline;

    public void clearDeadline() {
        hasDeadline = false;
    }

    /**
     * This does nothing, whereas okio's clearTimeout resets the timeout to zero.
     */
    public void clearTimeout() {
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
