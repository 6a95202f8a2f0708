package unnamed;

import android.view.MotionEvent;

/** Stands in for Compose's AndroidComposeView as the owner of the node tree (no measuring here). */
public class AndroidOwner {
    public final TaskDeque outOfFrameTasks = new TaskDeque();
    public MotionEvent hoverEvent;
    public boolean hoverExitPending;
    public LayoutNode root;

    public LayoutNode getRoot() {
        return root;
    }

    public void sendHoverExit(MotionEvent event) {
    }

    /** Layout of the tree: nothing is measured in the stand-in. */
    public static void layoutRoot(LayoutNode root) {
    }

    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
