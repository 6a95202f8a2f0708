package unnamed;

// Stands in for Compose's ScrollScope: scrollBy consumes pixels and answers how many it took.
public interface ScrollTarget {
    float scrollBy(float pixels);
}
