package unnamed

import kotlinx.coroutines.sync.Mutex

// Stands in for kotlinx's Mutex as Java-style continuations lock it; kotlinx's does the work.
class AsyncLock {
    private val mutex = Mutex()

    fun lock(continuation: EventHandler): Any? = CoroutineSupport.start(continuation) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
