package unnamed;

// Stands in for Compose's ScrollScope: scrollBy consumes pixels and answers how many it took.
public interface ScrollTarget {
    float scrollBy(float pixels);

    /** ScrollableState.scroll: block runs with this as its scroll scope. */
    default Object scroll(Object block, EventHandler continuation) {
        return ((kotlin.jvm.functions.Function2) block).invoke(this, continuation);
    }
}
