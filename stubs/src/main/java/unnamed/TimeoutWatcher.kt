package unnamed

// Stands in for the watcher of a pointer wait's timeout: after timeMillis it fails the pending waiter.
class TimeoutWatcher(val timeMillis: Long, val scope: DelegatingDensity, continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        kotlinx.coroutines.delay(timeMillis)
        scope.continuation2?.onEvent(FailureResult(PointerTimeoutException(timeMillis)))
        return kotlin.Unit
    }
}
