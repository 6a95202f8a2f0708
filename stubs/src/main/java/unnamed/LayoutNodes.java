package unnamed;

/** Stands in for LayoutNode's constructor reference under another holder. */
public final class LayoutNodes {
    public static final kotlin.jvm.functions.Function0<LayoutNode> factory = ColorScheme.FACTORY;

    public static final NodeFactory CONSTRUCTOR = NodeFactory.instance;
}
