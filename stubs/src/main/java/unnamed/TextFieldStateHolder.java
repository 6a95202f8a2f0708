package unnamed;

// Stands in for Compose's LegacyTextFieldState as the field's callbacks use it.
public class TextFieldStateHolder {
    public final StateCell<Boolean> cursorHandleVisible = new StateCell<>(false);
    public final StateCell<Boolean> selectionHandleVisible = new StateCell<>(false);
    public final StateCell<Object> handleState = new StateCell<>(HandleMode.None);
    public final StateCell<Boolean> focused = new StateCell<>(false);
    public AnnotatedText untransformedText;
    public Feature onValueChangeOriginal;
    public InvalidationScope recomposeScope = new InvalidationScope();
    public final ScrollController scroller = new ScrollController();
    public LayoutResultProxy layoutResult;
    public long selectionPreview;
    public long deletionPreview;

    public LayoutResultProxy layoutResultProxy() {
        return layoutResult;
    }

    /**
     * Both previews are plain fields, unlike Compose's state-backed ranges, so setting them
     * schedules no recomposition.
     */
    public void setSelectionPreview(long range) {
        selectionPreview = range;
    }

    public void setDeletionPreview(long range) {
        deletionPreview = range;
    }
}
