package unnamed;

/** Stands in for Compose's FlingBehavior: flings a scrollable with a velocity. */
public interface ResponseHolder {
    Object fling(ContinuationOwner scrollState, Offset velocity);
}
