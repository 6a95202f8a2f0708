package unnamed;

// Stands in for Compose's Modifier.Node as the semantics modifiers type it.
public class UiNode extends ModifierNode {
}
