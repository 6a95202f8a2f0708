/*
 * setEnabled sends 1.0 or 0.0 to the source, then runs the completion action. emitValue takes the
 * pending holder value and emits it as current or absent according to enabled.
 */
package unnamed

class StateUpdateCoroutine(private val source: ProductSource, private val enabled: Boolean, private val onStartedCallback: MutableState<Any?>, private val onCompleteBlock: Action) {
    suspend fun setEnabled() {
        source.update(if (enabled) 1.0f else 0.0f, onStartedCallback)
        onCompleteBlock.invoke()
    }

    suspend fun emitValue(tileMutex: ValueHolder<Any?>, flowCollector: FlowCollector<FlowValue?>?) {
        tileMutex.value?.let {
            if (flowCollector != null) {
                val value = if (enabled) {
                    CurrentValue(it)
                } else {
                    AbsentValue(it)
                }

                flowCollector.emit(value)
            }

            // The holder is cleared even without a collector, so each pending value is consumed
            // once.
            tileMutex.setValue(null)
        }
    }
}
