package unnamed

// Stands in for kotlinx's withContext for Java-style continuations: block (a suspend function of its scope) runs in context.
object ContextRunners {
    @JvmStatic
    fun runIn(context: Any?, block: Any?, continuation: EventHandler): Any? =
        CoroutineSupport.start(continuation) { CoroutineBuilders.withContext(context as? kotlin.coroutines.CoroutineContext ?: kotlin.coroutines.EmptyCoroutineContext, block) }
}
