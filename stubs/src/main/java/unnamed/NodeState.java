package unnamed;

// Stand-in for the Compose layout-node state held by StateHolderNode, and a subcompose layout's state on its root node.
public class NodeState {
    public UiNode root;
    public SlotPolicy policy;
    public CompositionParent parent;
    public String debugLabel;

    public NodeState(UiNode root, SlotPolicy policy) {
        this.root = root;
        this.policy = policy;
    }

    // Nothing is subcomposed ahead of use here, so there are no slots to reset or remeasure.
    public void resetSlots() {
    }

    public void invalidate(boolean force) {
    }
}
