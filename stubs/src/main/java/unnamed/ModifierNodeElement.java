package unnamed;

/** Stands in for Compose's ModifierNodeElement: a modifier that creates and updates a ModifierNode. */
public abstract class ModifierNodeElement implements Modifier {
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return e();
    }

    public ModifierNode e() {
        return create();
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        g((ModifierNodeBase) node);
    }

    public void g(ModifierNodeBase node) {
        update(node);
    }
}
