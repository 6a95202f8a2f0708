package unnamed;

// Stands in for ComposeUiNode.Constructor as the insertion the layout calls hand to the composer.
public final class NodeConstructors {
    public static final ComposeInsertion layoutNode = ColorScheme.NODE_FACTORY;
}
