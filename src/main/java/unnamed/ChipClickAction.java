package unnamed;

/** A status chip's click: selects its status code. */
public final class ChipClickAction implements Action {
    final String code;
    final ValueHolder selected;

    public ChipClickAction(int kind, String code, ReadableState selected) {
        this.code = code;
        this.selected = (ValueHolder) selected;
    }

    @Override
    public Object invoke() {
        selected.setValue(code);
        return Unit.INSTANCE;
    }
}
