package unnamed;

// Stands in for ComposeUiNode.Constructor's type under another name.
public interface NodeConstructor extends NodeFactory {
}
