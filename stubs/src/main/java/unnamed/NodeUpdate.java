package unnamed;

/** Stands in for kotlinx.collections.immutable's ModificationResult: the new node and the size change. */
public final class NodeUpdate {
    public final MapNode node;
    public final int sizeDelta;

    public NodeUpdate(MapNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
