package unnamed;

// Stands in for Compose's bring-into-view modifier node: its anchored-drag state and the rectangle a request asks to show.
public class BringIntoViewNode {
    public SwipeableAnchorState anchorState;

    /** The request's rectangle in the node's coordinates, or null when the node is not placed. */
    public static Offset computeRect(BringIntoViewNode node, Object layout, Object request) {
        return request instanceof BoundsSupplier ? ((BoundsSupplier) request).get() : null;
    }
}
