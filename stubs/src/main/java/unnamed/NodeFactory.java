package unnamed;

// Stands in for Compose's node factory (the LayoutNode constructor reference a composer's createNode takes).
public interface NodeFactory extends kotlin.jvm.functions.Function0<LayoutNode> {
    NodeFactory instance = LayoutNode::new;
}
