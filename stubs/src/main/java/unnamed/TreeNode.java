package unnamed;

// Stands in for Compose's LayoutNode as a coordinator holds it: its measure delegate and layout direction.
public class TreeNode {
    public static final ComposeInsertion CONSTRUCTOR = ColorScheme.NODE_FACTORY;
    public final Delegate measureDelegate = new Delegate();
    public LayoutDirectionValue layoutDirection = LayoutDirectionValue.Ltr;

    // Stands in for Compose's LayoutNodeLayoutDelegate.
    public static class Delegate {
        public LookaheadPassState lookaheadPass;
    }
}
