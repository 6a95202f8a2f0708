package unnamed;

/**
 * Kind 1: a verification-code request's result (ok, message); the message goes to the state. Kinds 9 and 11: a text field's
 * character count (11 counts a comment's value against its 500 limit).
 */
public final class VerificationCallback implements Function2 {
    private final StateHolder state;
    private final int kind;

    public VerificationCallback(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 1) {
            ((ValueHolder) state).setValue(second);
        } else {
            Object value = state.getValue();
            int length = (value instanceof TextFieldValue ? ((TextFieldValue) value).annotatedString.text : String.valueOf(value)).length();
            new NodeContent(null, kind == 11 ? length + "/500" : String.valueOf(length)).invoke(first, second);
        }
        return Unit.INSTANCE;
    }
}
