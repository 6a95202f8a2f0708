package unnamed;

// Stands in for Compose's PointerEventTimeoutCancellationException.
public final class PointerTimeoutException extends java.util.concurrent.CancellationException {
    public PointerTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
