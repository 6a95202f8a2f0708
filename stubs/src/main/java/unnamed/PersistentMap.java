package unnamed;

// Stand-in for the Compose persistent map of composition locals.
public interface PersistentMap {
    PersistentMap EMPTY = new PersistentMap() {
    };
}
