// Stands in for Compose's pointer-input modifier node a handler block runs on.
package unnamed;

public class InputNode {
}
