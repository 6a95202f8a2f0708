package unnamed

// Stands in for kotlinx's coroutineScope builder: runs block (a suspend function of the new scope) and waits for its children.
object ScopeBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Any?): Any? =
        kotlinx.coroutines.coroutineScope { (block as suspend (Any?) -> Any?).invoke(this) }

    /** The same for a Java-style caller that resumes through continuation. */
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: EventHandler): Any? =
        CoroutineSupport.start(continuation) { coroutineScope(block) }
}
