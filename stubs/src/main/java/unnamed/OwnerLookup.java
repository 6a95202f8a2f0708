package unnamed;

// Stands in for LayoutNode.requireOwner: the Android owner a node is attached to; no node here is attached to one.
public final class OwnerLookup {
    public static Object ownerOf(ColorScheme node) {
        return null;
    }
}
