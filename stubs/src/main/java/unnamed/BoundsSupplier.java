package unnamed;

// Stands in for a lambda giving a rectangle (Offset) or null.
public interface BoundsSupplier {
    Offset get();

    default Offset run() {
        return get();
    }
}
