package unnamed;

// Stands in for Compose's LayoutNode constructor (the first commit files it under this name), and for a node's Owner.
public final class ColorScheme {
    public static final ComposeInsertion NODE_FACTORY = new ComposeInsertion(0);
    public static final kotlin.jvm.functions.Function0<LayoutNode> FACTORY = LayoutNode::new;
    public static final ComposeInsertion DEFAULT_INSERTION = NODE_FACTORY;
    public static final ComposeInsertion INSERTION = NODE_FACTORY;
    public static final ComposeInsertion insertion = NODE_FACTORY;
    public static final ComposeInsertion U = NODE_FACTORY;
    public static final NodeFactory layoutNodeFactory = NodeFactory.instance;
    public static final NodeConstructor nodeConstructor = LayoutNode::new;

    /** Nothing is drawn here, so no owner is attached to observe a node's reads. */
    public boolean isAttached() {
        return false;
    }
}
