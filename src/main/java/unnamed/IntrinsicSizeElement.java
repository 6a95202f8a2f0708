/*
 * Modifier element whose create and update both set the node to IntrinsicSize.Min with
 * enforceIncoming true. Because it has no fields, every instance configures its node the same way.
 */
package unnamed;

final class IntrinsicSizeElement extends ModifierNodeElement {
    @Override
    public final ModifierNode create() {
        IntrinsicSizeNode intrinsicSizeNode = new IntrinsicSizeNode();
        intrinsicSizeNode.intrinsicSize = IntrinsicSize.Min;
        intrinsicSizeNode.enforceIncoming = true;
        return intrinsicSizeNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IntrinsicSizeElement intrinsicSizeElement = obj instanceof IntrinsicSizeElement ? (IntrinsicSizeElement) obj : null;
        if (intrinsicSizeElement == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode node) {
        IntrinsicSizeNode intrinsicSizeNode = (IntrinsicSizeNode) node;
        intrinsicSizeNode.intrinsicSize = IntrinsicSize.Min;
        intrinsicSizeNode.enforceIncoming = true;
    }

    @Override
    public final int hashCode() {
        // Built only from fixed values, 1231 for true plus thirty-one times Min's hash, so every
        // instance gives the same hash within a run.
        return Boolean.hashCode(true) + (IntrinsicSize.Min.hashCode() * 31);
    }

    public IntrinsicSizeElement() {}
}
