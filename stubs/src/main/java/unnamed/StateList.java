package unnamed;

import java.util.ListIterator;

// Stands in for Compose's SnapshotStateList as the profile's cart badge reads it.
public interface StateList {
    boolean isEmpty();

    ListIterator listIterator();
}
