// Stands in for Compose's platform text-input session parts under renamed names: the owner view that runs a session, the interceptor local and the node helpers.
package unnamed

/** Compose's Owner. */
interface SessionHolder

/** AndroidComposeView as the owner that runs a text input session. */
interface ComposeOwnerView : SessionHolder {
    suspend fun textInputSession(session: Any): Nothing
}

typealias StaticLocal = LocalKey

/** The kind-numbered default of a local: nothing is provided. */
class IndexedFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

fun ModifierNode.requireOwner(): SessionHolder = AnimatorHost.requireOwner(this)

/** The composition locals the composer handed this node. */
val LayoutNode.localMap: Any get() = props[ComposerConstants.SET_LOCALS] ?: PersistentLocalMap.EMPTY

/** The value of a local in these locals: its provider's, else its default. */
fun readLocal(locals: LocalValueMap, local: MapKey): Any? {
    val map = locals as LocalMap
    return ((map[local] ?: local.delegate) as Resolver).evaluate(map)
}

fun unsupportedInterceptor(): Nothing = throw UnsupportedOperationException("Text input interceptors are not supported")

fun throwUnattached(message: String): Nothing = throw IllegalStateException(message)
