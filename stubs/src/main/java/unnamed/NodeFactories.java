package unnamed;

// Stands in for ComposeUiNode.Constructor under the names some layouts read it by.
public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = NodeFactory.instance;
    public static final NodeFactory layoutNode = LAYOUT_NODE;
    public static final ComposeInsertion DEFAULT_INSERTION = ColorScheme.NODE_FACTORY;
}
