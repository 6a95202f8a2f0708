package unnamed;

// Stands in for ComposeUiNode.Companion (its node constructor) under another holder.
public final class NodeCompanion {
    public static final NodeFactory instance = NodeFactory.instance;
}
