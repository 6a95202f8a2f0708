package unnamed;

/** Stands in for Compose's Modifier.Node: state a modifier element keeps on a LayoutNode. */
public class ModifierNode extends wn1 {
    public boolean isAttached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    /** The first node this one delegates to (Compose's DelegatingNode). */
    public ModifierNode delegate;
    public LayoutNode layoutNode;
    public CoroutineScope coroutineScope;

    public ModifierNode getNode() {
        return this;
    }

    public CoroutineScope getCoroutineScope() {
        return coroutineScope;
    }

    public LayoutNode requireLayoutNode() {
        return layoutNode;
    }

    public void reportUnattachedNode(String message) {
        throw new IllegalStateException(message);
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
