package unnamed;

// Stands in for Compose's bring-into-view request: the rectangle it wants shown.
public class Wrapper {
    public final BoundsSupplier boundsSource;
    public final BoundsSupplier source;
    /** Resumed once the request's bounds are in view. */
    public CompletionContinuation handler;

    public Wrapper(BoundsSupplier boundsSource) {
        this.boundsSource = boundsSource;
        this.source = boundsSource;
    }
}
