package unnamed;

// Stands in for Compose's Modifier.Node as some elements type it.
public class ModifierNodeBase extends ModifierNode {
}
