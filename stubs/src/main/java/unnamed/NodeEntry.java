package unnamed;

// Stands in for an entry a node keeps per key: whether it was released.
public final class NodeEntry {
    public final Object node;
    public boolean released;

    public NodeEntry(Object node) {
        this.node = node;
    }
}
