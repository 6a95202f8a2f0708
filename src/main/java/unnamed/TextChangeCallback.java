package unnamed;

/** A text field's change handler: the new text becomes the state's value. */
public final class TextChangeCallback implements Feature {
    final ValueHolder state;

    public TextChangeCallback(ValueHolder state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
