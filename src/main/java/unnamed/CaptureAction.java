package unnamed;

/** The comment sheet's close button (kind 2, the only one written): hides the sheet and closes any open panel. */
public final class CaptureAction implements Action {
    private final StateHolder sheetVisible;
    private final StateHolder panel;

    public CaptureAction(StateHolder sheetVisible, StateHolder panel, int kind) {
        this.sheetVisible = sheetVisible;
        this.panel = panel;
    }

    @Override
    public Object invoke() {
        ((ValueHolder) sheetVisible).setValue(Boolean.FALSE);
        ((ValueHolder) panel).setValue("");
        return Unit.INSTANCE;
    }
}
