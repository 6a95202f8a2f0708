// Stands in for Compose's error for awaiting a frame in a restricted context.
package unnamed;

public final class FrameErrors {
    public static void illegalFrameContext() {
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext.");
    }
}
