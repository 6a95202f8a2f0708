package unnamed;

// Stands in for the cancellation a finished pointer wait gives its timeout watcher.
public final class CancellationSignals {
    public static final java.util.concurrent.CancellationException RESET = new java.util.concurrent.CancellationException("reset");
}
