package unnamed;

// Stands in for the applier's pending node operations; CLEAR removes every pending one.
public final class NodeChange {
    public static final NodeChange CLEAR = new NodeChange();
}
