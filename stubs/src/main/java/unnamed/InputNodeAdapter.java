// Stands in for the adapter that gives a pointer-input node's scope to its handler block.
package unnamed;

public class InputNodeAdapter {
    public final InputNode node;

    public InputNodeAdapter(InputNode node) {
        this.node = node;
    }
}
