package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlin.coroutines.EmptyCoroutineContext

// Stands in for kotlinx's launch and async with blocks given as suspend functions of the scope, and Compose's end of a legacy text-input session.
object SharedFunctions {
    @JvmStatic
    fun launch(scope: Any?, context: kotlin.coroutines.CoroutineContext?, block: Any?, defaults: Int): kotlinx.coroutines.Job =
        CoroutineBuilderKt.launch(scope, context, block, defaults)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun async(scope: Any?, context: kotlin.coroutines.CoroutineContext?, block: Any?, defaults: Int): DeferredTask {
        val target = scope as? kotlinx.coroutines.CoroutineScope ?: kotlinx.coroutines.CoroutineScope(Composer.MAIN)
        return DeferredTask(target.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            (block as suspend (Any?) -> Any?).invoke(this)
        })
    }

    /** The session's input stops: the field no longer holds it. */
    @JvmStatic
    fun finishInputSession(state: LegacyFieldState) {
        state.inputSession = null
    }
}
