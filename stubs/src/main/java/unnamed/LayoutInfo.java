package unnamed;

// Stands in for a text layout node's last seen inputs and bounds, compared on each layout pass.
public class LayoutInfo {
    /** The layout inputs one pass fills and the next compares (one layout runs at a time). */
    public static final LayoutState sharedState = new LayoutState();
    public LayoutState.TextRequest lastRequest;
    public boolean lastVisible;
    public Offset lastBounds;
    public Offset roundedBounds;
    public boolean initialized;
    public Owner owner;

    /** The node that lays out again when asked. */
    public interface Owner {
        void requestRelayout();
    }
}
