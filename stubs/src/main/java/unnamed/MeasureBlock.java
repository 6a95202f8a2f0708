package unnamed;

/** Stands in for a node's measure policy: the block measuring it, named by label. */
public class MeasureBlock {
    public final NodeState state;
    public final BiCallable block;
    public final String label;

    public MeasureBlock(NodeState state, BiCallable block, String label) {
        this.state = state;
        this.block = block;
        this.label = label;
    }
}
