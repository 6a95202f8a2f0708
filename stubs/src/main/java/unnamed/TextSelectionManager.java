package unnamed;

// Stands in for Compose's TextFieldSelectionManager: the field's value, drag state and handles.
public class TextSelectionManager {
    public TextFieldState state;
    public OffsetMapping offsetMapping = new OffsetMapping();
    public HapticFeedback hapticFeedback;
    public Feature onValueChange;
    public Text value = new Text("", 0L, 0);
    public Offsets previousSelection;
    public long dragBeginPosition;
    public long dragTotalDistance;
    public Handle draggingHandle;
    public PointOffset currentDragPosition;
    public boolean toolbarVisible;

    public static Text createValue(TextRange text, long selection) {
        return new Text(text, selection, (Offsets) null);
    }

    public Text getValue() {
        return value;
    }

    public void setDraggingHandle(Handle handle) {
        draggingHandle = handle;
    }

    public PointOffset getCurrentDragPosition() {
        return currentDragPosition;
    }

    public void setCurrentDragPosition(PointOffset position) {
        currentDragPosition = position;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    /** Where a handle sits; no text is laid out here, so at the origin. */
    public PointOffset getHandlePosition(boolean isStart) {
        return new PointOffset(0L);
    }
}
