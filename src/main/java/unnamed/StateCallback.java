package unnamed;

/** A text field's change handler: the new text becomes the captured state's value (kinds 9 and 10). */
public final class StateCallback implements Feature {
    final ValueHolder state;
    final int kind;

    public StateCallback(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
