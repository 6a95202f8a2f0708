package unnamed;

/** A status chip's click: selects its status code and tells onNavigate (OpenOrders), so the list shows it again when it is back on top. */
public final class ChipClickAction implements Action {
    final Feature onNavigate;
    final String code;
    final ValueHolder selected;

    public ChipClickAction(Feature onNavigate, String code, ReadableState selected) {
        this.onNavigate = onNavigate;
        this.code = code;
        this.selected = (ValueHolder) selected;
    }

    @Override
    public Object invoke() {
        selected.setValue(code);
        onNavigate.invoke(new OpenOrders(code));
        return Unit.INSTANCE;
    }
}
