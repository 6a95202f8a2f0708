package unnamed

// Stands in for Compose's TraversableNode and its helpers traverseAncestors and MutableVector?.pop.

/** A modifier node found among ancestors by its key. */
interface TraversableNode {
    val key: Any
}

/** Calls block with each ancestor of the same key and class, nearest first, while it answers true. */
@Suppress("UNCHECKED_CAST")
fun <T : TraversableNode> T.traverseAncestors(block: (T) -> Boolean) {
    var node = (this as ModifierNode).parent
    while (node != null) {
        if (node is TraversableNode && node.key == key && node.javaClass == javaClass && !block(node as T)) {
            return
        }
        node = node.parent
    }
}

fun <T> MutableVector<T>?.pop(): T? = if (this == null || size == 0) null else removeAt(size - 1)
