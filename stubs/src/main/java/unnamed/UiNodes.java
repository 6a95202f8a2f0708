package unnamed;

// Stands in for ComposeUiNode.Constructor under another holder.
public final class UiNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.instance;
}
