package unnamed;

/**
 * Numbers the controller's sessions. A token is the generation it was taken in; it stays current
 * until the next session starts or the gate closes (the controller's teardown), so a late reply
 * or a posted task of an older session is dropped.
 */
public final class SequenceGate {
    public boolean closed;
    /** Whether the link of the current generation is up. */
    public boolean connected;
    public long generation;

    /** The current generation, the token a callback checks its work against. */
    public synchronized long begin() {
        return generation;
    }

    /** Starts a new session (a scan or a connect): -1 once closed. */
    public synchronized long nextSession() {
        if (closed) return -1L;
        connected = false;
        return ++generation;
    }

    public synchronized boolean isCurrent(long token) {
        return !closed && token == generation;
    }

    public synchronized boolean isSameGeneration(long token) {
        return token == generation;
    }

    /** Whether the gate still takes results at all, whatever session is current. */
    public synchronized boolean isOpen(long token) {
        return !closed && token >= 0L;
    }

    public synchronized void markDisconnected(long token) {
        if (token == generation) connected = false;
    }

    /** Runs a step of a session only while that session is current. */
    public void runLatest(long token, Runnable step) {
        if (isCurrent(token)) step.run();
    }

    public void enqueue(long token, Runnable step) {
        runLatest(token, step);
    }

    /** Whether a command's reply still belongs to the current session. */
    public boolean complete(long token) {
        return isCurrent(token);
    }

    public boolean acceptSuccess(long token) {
        return isCurrent(token);
    }

    public boolean acceptFailure(long token) {
        return isCurrent(token);
    }
}
