package unnamed;

// Stands in for Compose's drag-receiving node (a scrollable's bring-into-view responder).
public interface SwipeableNode {
    boolean canDrag();

    void onDrag(long offset);
}
