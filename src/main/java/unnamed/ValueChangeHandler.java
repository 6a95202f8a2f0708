package unnamed;

/** The comment field's change handler (kind 7, the only one written): the typed value becomes the field's state. */
public final class ValueChangeHandler implements kotlin.jvm.functions.Function1 {
    private final StateHolder text;

    public ValueChangeHandler(StateHolder text, int kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        ((ValueHolder) text).setValue(value);
        return Unit.INSTANCE;
    }
}
