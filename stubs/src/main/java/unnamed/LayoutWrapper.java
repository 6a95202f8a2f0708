package unnamed;

// Stands in for Compose's NodeCoordinator: its layout node, neighbours, lookahead delegate and density.
public class LayoutWrapper {
    public TreeNode layoutNode;
    public LayoutWrapper wrappedBy;
    public LayoutWrapper wrapped;
    public LookaheadMeasureDelegate lookaheadDelegate;
    public Object parentData;
    public float density = 1f;
    public float fontScale = 1f;

    public LookaheadMeasureDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    public Object getParentData() {
        return parentData;
    }

    public float getDensity() {
        return density;
    }

    public float getFontScale() {
        return fontScale;
    }
}
