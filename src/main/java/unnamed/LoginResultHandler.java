package unnamed;

/**
 * Where a deletion code went: on success the code step opens, showing the masked target, with the
 * code and confirmation fields cleared; on failure nothing changes.
 */
public final class LoginResultHandler implements CodeSentCallback {
    public final ValueHolder codeSent;
    public final ValueHolder sentTo;
    public final ValueHolder code;
    public final ValueHolder confirmation;

    public LoginResultHandler(ValueHolder codeSent, ValueHolder sentTo, ValueHolder code, ValueHolder confirmation, int i) {
        this.codeSent = codeSent;
        this.sentTo = sentTo;
        this.code = code;
        this.confirmation = confirmation;
    }

    @Override
    public Object invoke(Object sent, Object maskedTarget) {
        if (Boolean.TRUE.equals(sent)) {
            sentTo.setValue(maskedTarget);
            code.setValue("");
            confirmation.setValue("");
            codeSent.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
