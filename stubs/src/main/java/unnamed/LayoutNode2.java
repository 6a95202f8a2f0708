package unnamed;

// Stands in for Compose's ComposeUiNode companion.
public final class LayoutNode2 {
    public static final LayoutNode2 COMPANION = new LayoutNode2();
    public static final LayoutNode2 Constructor = COMPANION;
}
