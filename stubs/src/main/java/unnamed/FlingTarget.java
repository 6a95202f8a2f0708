package unnamed;

// Stands in for Compose's ScrollScope as a fling is performed in it.
public interface FlingTarget extends ScrollTarget {
}
