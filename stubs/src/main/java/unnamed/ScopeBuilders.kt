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

    /** Runs block (a suspend function of its scope) for a Java-style caller. */
    @JvmStatic
    fun runScope(block: Any?, continuation: EventHandler): Any? = coroutineScope(block, continuation)

    /** What a render session's source shows now; the source is its own snapshot here. */
    @JvmStatic
    fun captureSnapshot(source: Any?): Any? = source
}
