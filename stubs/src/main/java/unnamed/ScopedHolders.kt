@file:JvmName("ScopedHolders")
package unnamed

// Stands in for kotlinx's CoroutineScope.coroutineContext as a Kotlin caller reads it from a ScopedHolder.
fun ScopedHolder.scopeContext(): ContextElement2 = holder
