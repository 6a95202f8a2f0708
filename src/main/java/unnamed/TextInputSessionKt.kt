/*
 * Opens a text input session from a node by handing the session block to the owner view. Each path
 * ends without returning, as the Nothing type requires.
 */
package unnamed

suspend fun RequestAction.establishSession(session: suspend ActionContinuation.() -> Nothing): Nothing {
    if (node.isAttached) {
        val owner = requireOwner()
        val locals = requireLayoutNode().localMap as LocalValueMap
        // The session starts only when defaultSessionQueue reads null in the layout node's locals.
        // Otherwise unsupportedInterceptor is reached.
        if (readLocal(locals, defaultSessionQueue) == null) {
            startSession(owner, session)
        }
        unsupportedInterceptor()
    }
    throwUnattached("establishTextInputSession called from an unattached node")
}

suspend fun startSession(owner: SessionHolder, session: suspend ActionContinuation.() -> Nothing): Nothing {
    (owner as ComposeOwnerView).textInputSession(session)
}

/**
 * Local looked up on the layout node before a session is started.
 */
val defaultSessionQueue = StaticLocal(1, IndexedFactory(16))
