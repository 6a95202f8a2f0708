package unnamed

import java.util.concurrent.CancellationException

// Stands in for kotlinx's Job as a Java-style continuation cancels and joins it; the package's jobs end when cancelled, so a join has nothing to wait for.
class ContextJob(@JvmField val job: Job?) {
    fun cancel(cause: Any?) {
        job?.cancelJob(cause as? CancellationException)
    }

    fun join(continuation: EventHandler): Any? = Unit.INSTANCE
}
