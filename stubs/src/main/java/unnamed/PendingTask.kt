package unnamed

import kotlinx.coroutines.CompletableDeferred

// Stands in for a task that is current while its completion is awaited.
class PendingTask {
    @JvmField val completion = CompletableDeferred<Any?>()
}
