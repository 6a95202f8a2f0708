package unnamed;

/** Stands in for Compose's IntrinsicSizeModifier node. */
public class IntrinsicSizeNode extends ModifierNode {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIncoming;
}
