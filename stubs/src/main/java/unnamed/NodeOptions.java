package unnamed;

// Stands in for Compose's touch-bounds expansion of a pointer-icon node.
public class NodeOptions {
}
