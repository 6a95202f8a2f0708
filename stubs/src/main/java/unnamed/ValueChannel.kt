package unnamed

import kotlinx.coroutines.channels.Channel

// Stands in for kotlinx's Channel as Java-style continuations receive from it; kotlinx's does the work.
class ValueChannel(capacity: Int) {
    @JvmField val channel = Channel<Any?>(capacity)

    fun receive(continuation: EventHandler): Any? = CoroutineSupport.start(continuation) { channel.receive() }
}
