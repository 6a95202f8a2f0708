package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

// Stands in for kotlinx's withContext and launch with blocks given as suspend functions of the scope.
object CoroutineBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context) { (block as suspend (Any?) -> Any?).invoke(this) }

    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: Any?): kotlinx.coroutines.Job =
        scope.launch(context) { (block as suspend (Any?) -> Any?).invoke(this) }
}
