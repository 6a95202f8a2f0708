package unnamed;

// Stands in for Compose's Modifier.Node as the semantics modifiers type it.
public class UiNode extends ModifierNode {

    /** ComposeUiNode.Companion, read only to load its class. */
    public static final Object companion = new Object();
}
