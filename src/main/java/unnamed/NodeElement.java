/*
 * Modifier element that carries one Action into an ActionNode. createNode builds a node holding
 * the action, and updateNode replaces the action on an existing node. Equality compares the action
 * by reference, while hashCode uses the action's own hashCode.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final Action action;

    public NodeElement(Action action) {
        this.action = action;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode createNode() {
        return new ActionNode(this.action);
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NodeElement) && this.action == ((NodeElement) obj).action;
    }

    @Override // unnamed.ModifierNodeElement
    public final void updateNode(ModifierNode node) {
        ((ActionNode) node).action = this.action;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        return this.action.hashCode();
    }
}
