package unnamed;

// Stands in for Compose's detectDragGestures block: its start, end, cancel and drag callbacks.
public final class DragGestureBlock {
    public final Object onDragStart;
    public final Object onDragEnd;
    public final Object onDragCancel;
    public final Object shouldStart;
    public final Object onDrag;

    public DragGestureBlock(Object onDragStart, Object onDragEnd, Object onDragCancel, Object shouldStart, Object onDrag, Object continuation) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.shouldStart = shouldStart;
        this.onDrag = onDrag;
    }
}
