package unnamed;

// Stands in for Compose's LayoutNode constructor (the first commit files it under this name).
public final class ColorScheme {
    public static final ComposeInsertion NODE_FACTORY = new ComposeInsertion(0);
    public static final kotlin.jvm.functions.Function0<LayoutNode> FACTORY = LayoutNode::new;
    public static final ComposeInsertion DEFAULT_INSERTION = NODE_FACTORY;
}
