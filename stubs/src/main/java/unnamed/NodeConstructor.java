package unnamed;

// Stands in for Compose's LayoutNode constructor reference under the name some screens hold it by.
public interface NodeConstructor extends NodeFactory {
}
