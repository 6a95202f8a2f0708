package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

// Stands in for suspend lambdas picked by kind: 2 watches for stylus handwriting (never started here, see StylusHandwriting), 23 takes the next drag event.
class SuspendBlock(val first: Any?, val second: Any?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? =
        if (kind == 23) (first as ReceiveChannel<*>).receive() else Unit.INSTANCE
}
