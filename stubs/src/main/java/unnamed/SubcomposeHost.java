package unnamed;

/** Stands in for Compose's SubcomposeLayoutState: its slot policy and the state on its root node. */
public class SubcomposeHost {
    public SlotPolicy policy;
    public NodeState nodeState;

    public NodeState requireNodeState() {
        if (nodeState == null) {
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return nodeState;
    }
}
