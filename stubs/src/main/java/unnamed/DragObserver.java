package unnamed;

// Stands in for Compose's TextDragObserver.
public interface DragObserver {
    void onCancel();

    void onDrag(long delta);

    void onEnd();

    void onPressEnd();

    void onSelectionStart(long position, ErrorLogger requestFocus);

    void onStopSelection();
}
