package unnamed;

// Stand-in for a Compose node that reports its layout bounds.
public abstract class LayoutResult extends ModifierNode {
    public abstract Bounds getBounds();
}
