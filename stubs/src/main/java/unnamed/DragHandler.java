package unnamed;

// Stands in for a drag gesture handler (a pointer input block); no pointer events reach it here.
public final class DragHandler implements PointerInputEventHandler {
    public DragHandler(CoroutineScope scope, ValueHolder dragState, Object key, ValueHolder callbacks) {
    }
}
