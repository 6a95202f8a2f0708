// Stands in for kotlin's COROUTINE_SUSPENDED marker under another holder.
package unnamed;

public final class SuspendSignal {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
