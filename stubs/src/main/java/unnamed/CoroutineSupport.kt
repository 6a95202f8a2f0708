package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stands in for kotlin's Result.throwOnFailure and kotlinx's Job lookup, and starts suspend blocks for the package's Java-style continuations.
object CoroutineSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is FailureResult) throw result.exception
        ResultThrower.throwOnFailure(result)
    }

    /** The context's job; the package's contexts hold at most themselves as one. */
    @JvmStatic
    fun getJob(context: Any?): Job = context as? Job ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

    /** Runs block: its value when it finishes at once, else the suspended marker, the value (or FailureResult) later going to continuation. */
    @JvmStatic
    fun start(continuation: EventHandler, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { r ->
            continuation.onEvent(r.exceptionOrNull()?.let { FailureResult(it) } ?: r.getOrNull())
        })
}
