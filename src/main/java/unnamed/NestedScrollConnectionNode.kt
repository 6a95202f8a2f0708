/*
 * Chains nested scroll and fling events from a modifier node to the nearest ancestor node of the
 * same class. Pre-phases ask the parent first and hand this connection the remainder. Post-phases
 * run this connection first and hand the parent the remainder. Both sum what was consumed.
 * Attaching registers the node and a lazily resolved coroutine scope in the dispatcher holder.
 * Detaching records the nearest ancestor, which post-fling uses while detached, and clears the
 * holder if this node still owns it.
 */
package unnamed

class NestedScrollConnectionNode(
    connection: NestedScrollConnection,
    dispatcherHolder: NestedScrollDispatcherHolder?
) : ModifierNode(), TraversableNode, NestedScrollConnection {
    override val key: Any
        get() = nodeClassName

    /**
     * key returns this string, and findParentNode matches nodes by it and by exact class, so
     * subclasses are never found as parents.
     */
    val nodeClassName = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    var parentNode: NestedScrollConnectionNode? = null
    var connection: NestedScrollConnection = connection
    var dispatcherHolder: NestedScrollDispatcherHolder =
        dispatcherHolder ?: NestedScrollDispatcherHolder(8)

    override fun onPreScroll(source: NestedScrollSource, available: Offset): Offset {
        // Example: available is (0,100) and the parent takes (0,30). This connection then sees
        // (0,70) and takes (0,50), so the result is (0,80).
        val parentConsumed: Offset = (if (isAttached) findParentNode() else null)?.onPreScroll(
            source = source,
            available = available
        ) ?: Offset(0L)
        val selfConsumed: Offset = connection.onPreScroll(
            source = source,
            available = available - parentConsumed
        )
        return parentConsumed + selfConsumed
    }

    override fun onPostScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset
    ): Offset {
        val selfConsumed: Offset = connection.onPostScroll(
            source = source,
            consumed = consumed,
            available = available
        )
        val parentConsumed: Offset = (if (isAttached) findParentNode() else null)?.onPostScroll(
            source = source,
            consumed = consumed + selfConsumed,
            available = available - selfConsumed
        ) ?: Offset(0L)
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed: Velocity = (if (isAttached) findParentNode() else null)?.onPreFling(
            available = available
        ) ?: Velocity(0L)
        val selfConsumed = connection.onPreFling(
            available = available - parentConsumed,
        )
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed: Velocity = connection.onPostFling(
            consumed = consumed,
            available = available
        )
        // a detached node falls back to the parent it found when it was detached
        val parent = if (isAttached) findParentNode() else parentNode
        val parentConsumed: Velocity = parent?.onPostFling(
            consumed = consumed + selfConsumed,
            available = available - selfConsumed,
        ) ?: Velocity(0L)
        return selfConsumed + parentConsumed
    }

    override fun onAttach() {
        // The scope provider resolves lazily through findCoroutineScope, while scope is set to
        // this node's own coroutineScope.
        with(dispatcherHolder) {
            nestedScrollModifierLocal = this@NestedScrollConnectionNode
            modifierLocalParent = null
            parentNode = null
            scopeProvider = { findCoroutineScope() }
            scope = coroutineScope
        }
    }

    override fun onDetach() {
        var ancestor: NestedScrollConnectionNode? = null
        // The block records the ancestor and returns false, which ends the walk, so parentNode is
        // the nearest one.
        traverseAncestors { ancestor = it; false }
        parentNode = ancestor
        with(dispatcherHolder) {
            modifierLocalParent = parentNode
            // Holder state is cleared only while this node is still its registered owner, so a
            // holder taken over by another node keeps its values.
            if (nestedScrollModifierLocal === this@NestedScrollConnectionNode) {
                nestedScrollModifierLocal = null
                scope = null
                scopeProvider = DispatcherDefaults.noScope
            }
        }
    }

    /**
     * Scans the rest of this node's modifier chain, then each ancestor layout node's chain from
     * its tail, looking only at nodes that carry the traversable kind bit. Layout nodes whose
     * aggregate child kind set lacks that bit are skipped whole. Returns null when detached or
     * when nothing matches.
     */
    fun findParentNode(): NestedScrollConnectionNode? {
        if (!isAttached) return null
        if (!node.isAttached) {
            reportUnattachedNode("visitAncestors called on an unattached node")
        }
        var parent = node.parent
        var layoutNode: LayoutNode? = requireLayoutNode()
        while (layoutNode != null) {
            // 0x40000 is the kind bit of traversable nodes
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (parent != null) {
                    if (parent.kindSet and 0x40000 != 0) {
                        var current: ModifierNode? = parent
                        var stack: MutableVector<ModifierNode>? = null
                        while (current != null) {
                            if (current is TraversableNode &&
                                nodeClassName == current.key &&
                                current.javaClass == NestedScrollConnectionNode::class.java
                            ) {
                                return current as NestedScrollConnectionNode
                            }
                            // A delegating node is expanded into its matching delegates. A single
                            // one is followed directly. With two or more, the current node and
                            // each further delegate go onto a stack and are visited in turn.
                            if (current.kindSet and 0x40000 != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) continue
                            }
                            current = stack.pop()
                        }
                    }
                    parent = parent.parent
                }
            }
            layoutNode = layoutNode.parent
            // Once a layout node is exhausted, scanning resumes at the tail of its parent's chain.
            // At the root both become null and the loop ends.
            parent = layoutNode?.nodes?.tail
        }
        return null
    }

    fun findCoroutineScope(): CoroutineScope {
        // Uses the scope the parent chain resolves if it reports isAlive. Otherwise it falls back
        // to this holder's scope and throws when that is null. Because each parent does the same,
        // every descendant gets the root's scope while that scope is alive.
        val parentScope =
            findParentNode()?.findCoroutineScope()?.takeIf { it.isAlive } ?: return dispatcherHolder.scope
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return parentScope
    }
}
