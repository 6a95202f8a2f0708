package unnamed;

// Stands in for an interop view's node wrapper: its owner, density and offset, and whether it must be placed again.
public class NodeWrapper {
    public static final IndexedFeature OBSERVE_KEY = new IndexedFeature(0);
    public ColorScheme owner;
    public Density density;
    public Offset offset;
    public boolean dirty;
}
