package unnamed;

// Stands in for a text field's change handler: takes the new text and clears the field's error.
public final class InputChangeLambda implements Feature {
    private final ValueHolder field;
    private final ValueHolder error;

    public InputChangeLambda(ValueHolder field, ValueHolder error, int kind) {
        this.field = field;
        this.error = error;
    }

    @Override
    public Object invoke(Object text) {
        field.setValue(text);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
