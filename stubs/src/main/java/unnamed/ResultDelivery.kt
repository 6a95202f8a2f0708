package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stands in for kotlinx's CancellableContinuationImpl: the first value handed on resumes the waiter (a FailureResult fails it).
class ResultDelivery(val mode: Int, val delegate: Continuation<Any?>) : CompletionContinuation {
    private var value: Any? = UNSET
    private var waiting = false

    fun initCancellability() {}

    fun deliver(result: Any?) = onEvent(result)

    /** The value if one came already, else the suspended marker (the waiter is resumed later). */
    fun getResult(): Any? {
        synchronized(this) {
            if (value === UNSET) {
                waiting = true
                return COROUTINE_SUSPENDED
            }
        }
        val v = value
        if (v is FailureResult) throw v.exception
        return v
    }

    override fun onEvent(event: Any?) {
        val resume: Boolean
        synchronized(this) {
            if (value !== UNSET) return
            value = event
            resume = waiting
        }
        if (resume) {
            delegate.resumeWith(if (event is FailureResult) Result.failure(event.exception) else Result.success(event))
        }
    }

    private companion object {
        val UNSET = Any()
    }
}
