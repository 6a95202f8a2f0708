package unnamed;

// Stand-in for a Compose layout result that reports its bounds.
public abstract class LayoutResult {
    public abstract Bounds getBounds();
}
