package unnamed;

// Stands in for kotlin's COROUTINE_SUSPENDED marker under another holder.
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
