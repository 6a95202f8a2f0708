package unnamed;

/** Stands in for Compose's StateObject view of a value backed by state. */
public interface StateBacked {
    StateSource getState();
}
