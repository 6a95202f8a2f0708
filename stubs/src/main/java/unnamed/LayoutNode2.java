package unnamed;

// Stands in for Compose's ComposeUiNode companion.
public final class LayoutNode2 {
    public static final LayoutNode2 COMPANION = new LayoutNode2();
    public static final LayoutNode2 Constructor = COMPANION;
    public static final LayoutNode2 CONSTRUCTOR = COMPANION;
    public static final LayoutNode2 FACTORY = COMPANION;
    public static final LayoutNode2 INSTANCE = COMPANION;
    public static final LayoutNode2 applier = COMPANION;
    public static final LayoutNode2 companion = COMPANION;
    public static final LayoutNode2 current = COMPANION;
    public static final LayoutNode2 snapshot = COMPANION;
}
