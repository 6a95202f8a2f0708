package unnamed;

// Stands in for Compose's PlatformTextInputService.
public interface TextInputSession {
    void showKeyboard();

    void hideKeyboard();

    void startInput();

    void startInputWith(Text value, EditorOptions options, EditCommandHandler onEditCommand, RideActionHandler onImeAction);

    void stopInput();

    void updateSelectionState(Text oldValue, Text newValue);

    void updateState(Text value, OffsetMapping offsetMapping, LayoutResultData layoutResult, MatrixCallback matrixCallback, Bounds innerBounds, Bounds decorationBounds);

    void notifyFocusRect(Bounds bounds);

    /** PlatformTextInputSession.view: the view a session runs on; none unless the session says so. */
    default android.view.View getView() {
        return null;
    }

    /** PlatformTextInputSession.startInputMethod: suspends until the session is cancelled, so it never resumes continuation. */
    default Object startInputMethod(Object request, Object continuation) {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
