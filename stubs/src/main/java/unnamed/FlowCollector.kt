package unnamed

// Stands in for kotlinx's FlowCollector under the same name; this one keeps the last value emitted.
open class FlowCollector<T> : kotlinx.coroutines.flow.FlowCollector<T> {
    var last: T? = null

    override suspend fun emit(value: T) {
        last = value
    }
}
