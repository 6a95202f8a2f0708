package unnamed;

// Stand-in for a Compose node that reports its layout bounds.
public abstract class LayoutResult extends ModifierNode {
    public abstract Bounds getBounds();

    public int getWidth() {
        return getBounds().right - getBounds().left;
    }

    public int getHeight() {
        return getBounds().bottom - getBounds().top;
    }

    public java.util.Map getAlignmentLines() {
        return java.util.Collections.emptyMap();
    }

    // Children are not placed on a screen here.
    public void placeChildren() {
    }
}
