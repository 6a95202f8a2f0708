// Stands in for Compose's pointer-input modifier node a gesture loop runs on.
package unnamed;

public class PointerHandlerNode {
}
