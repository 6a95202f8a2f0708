package unnamed

// Stands in for kotlinx's coroutineScope builder: runs block (a suspend function of the new scope) and waits for its children.
object ScopeBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Any?): Any? =
        kotlinx.coroutines.coroutineScope { (block as suspend (Any?) -> Any?).invoke(this) }
}
