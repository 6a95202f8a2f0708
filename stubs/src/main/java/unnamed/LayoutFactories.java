package unnamed;

// Stands in for ComposeUiNode.Constructor under another holder.
public final class LayoutFactories {
    public static final NodeFactory nodeConstructor = NodeFactory.instance;
}
