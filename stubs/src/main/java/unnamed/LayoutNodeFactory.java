package unnamed;

// Stands in for ComposeUiNode.Constructor under another name.
public final class LayoutNodeFactory {
    public static final NodeConstructor constructor = LayoutNode::new;
}
