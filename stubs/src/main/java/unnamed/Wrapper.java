package unnamed;

// Stands in for Compose's bring-into-view request: the rectangle it wants shown.
public class Wrapper {
    public final BoundsSupplier boundsSource;

    public Wrapper(BoundsSupplier boundsSource) {
        this.boundsSource = boundsSource;
    }
}
