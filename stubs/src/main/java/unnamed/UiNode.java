package unnamed;

// Stands in for Compose's Modifier.Node as the semantics modifiers type it, and a layout node as a subcompose layout types it.
public class UiNode extends ModifierNode {
    public NodeState subcomposeState;
    public MeasureBlock measurePolicy;

    public void setMeasurePolicy(MeasureBlock policy) {
        measurePolicy = policy;
    }

    // Nothing is measured here, so a remeasure request has nothing to do.
    public static void requestRemeasure(UiNode node, boolean force, int defaults) {
    }

    /** ComposeUiNode.Companion, read only to load its class. */
    public static final Object companion = new Object();

    /** ComposeUiNode.Constructor. */
    public static final NodeFactory CONSTRUCTOR = NodeFactory.instance;
    public static final NodeFactory FACTORY = CONSTRUCTOR;
}
