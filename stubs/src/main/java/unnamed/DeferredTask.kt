package unnamed

import kotlinx.coroutines.Deferred

// Stands in for kotlinx's Deferred as Java-style continuations await it: the value at once when ready, else later through the continuation.
class DeferredTask(@JvmField val deferred: Deferred<Any?>) : AwaitableJob, DeferredValue {
    override fun awaitResult(continuation: EventHandler): Any? = await(continuation)

    override fun await(continuation: EventHandler): Any? = CoroutineSupport.start(continuation) { deferred.await() }
}
