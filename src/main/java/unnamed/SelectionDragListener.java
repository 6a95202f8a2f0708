/*
 * Drag observer that moves the text cursor handle. onSelectionStart records the start position
 * from the current handle in inner-field coordinates, and onDrag adds each delta to it. onDrag
 * maps the resulting position to an offset in the original text and emits a collapsed selection
 * when it changes. onEnd and onStopSelection clear the dragging handle and position.
 */
package unnamed;

public final class SelectionDragListener implements DragObserver {
    public final TextSelectionManager manager;

    public SelectionDragListener(TextSelectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDrag(long j) {
        TextSelectionManager manager = this.manager;
        // The total grows before the null checks, so deltas are kept even when no state or layout
        // is available.
        manager.dragTotalDistance = PointOffset.plus(manager.dragTotalDistance, j);
        TextFieldState state = manager.state;
        if (state != null) {
            LayoutProxy d = state.getLayoutProxy();
            if (d == null) {
                return;
            }
            // The position is always the start plus the total, not the last position plus this
            // delta, so rounding does not build up.
            long e = PointOffset.plus(manager.dragBeginPosition, manager.dragTotalDistance);
            manager.setCurrentDragPosition(new PointOffset(e));
            OffsetMapping offsetMapping = manager.offsetMapping;
            PointOffset g = manager.getCurrentDragPosition();
            // The layout offset is mapped back to the untransformed text, so the selection refers
            // to the original value.
            int g2 = offsetMapping.transformedToOriginal(d.getOffsetForPosition(g.packedValue, true));
            // Collapsed range; for example, offset 7 becomes (7, 7).
            long j2 = IconFactory.packRange(g2, g2);
            // An unchanged cursor triggers no haptic feedback and no value callback.
            if (Offsets.equal(j2, manager.getValue().selection)) {
                return;
            }
            TextFieldState state2 = manager.state;
            // Haptic feedback runs when there is no state or the field is focused.
            if (state2 == null || state2.focused.getValue()) {
                HapticFeedback feedback = manager.hapticFeedback;
                if (feedback != null) {
                    ((PlatformHapticFeedback) feedback).perform(9);
                }
            }
            manager.onValueChange.get_signal(TextSelectionManager.createValue(manager.getValue().annotated, j2));
            // Recorded so later code can compare against the last selection sent.
            manager.previousSelection = new Offsets(j2);
        }
    }

    @Override
    public final void onEnd() {
        TextSelectionManager manager = this.manager;
        manager.setDraggingHandle(null);
        manager.setCurrentDragPosition(null);
    }

    @Override
    public final void onPressEnd() {
    }

    @Override
    public final void onSelectionStart(long j, ErrorLogger requestFocus) {
        TextSelectionManager manager = this.manager;
        // Starts from the start handle's position, converted to inner-field coordinates below.
        long a = PositionUtils.toPosition(manager.getHandlePosition(true));
        TextFieldState state = manager.state;
        if (state != null) {
            LayoutProxy d = state.getLayoutProxy();
            if (d == null) {
                return;
            }
            long e = d.toInnerPosition(a);
            manager.dragBeginPosition = e;
            manager.setCurrentDragPosition(new PointOffset(e));
            // Resets the total so distance from an earlier drag does not carry over.
            manager.dragTotalDistance = 0L;
            manager.setDraggingHandle(Handle.Cursor);
            manager.setToolbarVisible(false);
        }
    }

    @Override
    public final void onStopSelection() {
        TextSelectionManager manager = this.manager;
        manager.setDraggingHandle(null);
        manager.setCurrentDragPosition(null);
    }
}
