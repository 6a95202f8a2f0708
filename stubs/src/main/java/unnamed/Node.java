package unnamed;

// Stands in for Compose's LookaheadCapablePlaceable: a placeable with its measured size and placing flags.
public abstract class Node {
    public boolean isShallowPlacing;
    /** Entries kept per key, made on first use. */
    public EntryMap entries;
    public boolean isPlacingForAlignment;
    public boolean excludedFromOffset;
    public long measuredSize;

    public void setMeasuredSize(long size) {
        measuredSize = size;
    }

    public void onResultUpdated(LayoutResult result) {
    }

    /** Nothing is placed on screen here, so a moved coordinator needs no further work. */
    public static void onCoordinatorMoved(LayoutWrapper coordinator) {
    }

    public abstract boolean hasMeasureResult();

    public abstract Object getParentData();

    public abstract TreeNode getLayoutNode();

    public abstract LayoutResult getMeasureResult();

    public abstract Node getParent();

    public abstract long getPosition();

    public abstract void replace();

    public abstract void placeAt(long position, float zIndex, Feature layerBlock);

    public abstract Node getChild();

    public abstract Coordinates getCoordinates();
}
