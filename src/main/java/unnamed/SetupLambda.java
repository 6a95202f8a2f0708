/*
 * Toggles the expanded state. Opening chooses the code channel from which contacts are verified.
 * Closing resets the code step's states, so the next opening starts with no code sent and empty
 * fields.
 */
package unnamed;

/**
 * The request-deletion toggle. Opening picks the one verified contact as the code channel (with
 * both verified the user picks); closing hides the steps and clears what was typed.
 */
public final class SetupLambda implements Action {
    public final AppViewModel viewModel;
    public final boolean phoneVerified;
    public final boolean emailVerified;
    public final ValueHolder expanded;
    public final ValueHolder channel;
    public final ValueHolder codeSent;
    public final ValueHolder sentTo;
    public final ValueHolder code;
    public final ValueHolder confirmation;

    public SetupLambda(AppViewModel viewModel, boolean phoneVerified, boolean emailVerified, ValueHolder expanded, ValueHolder channel, ValueHolder codeSent, ValueHolder sentTo, ValueHolder code, ValueHolder confirmation) {
        this.viewModel = viewModel;
        this.phoneVerified = phoneVerified;
        this.emailVerified = emailVerified;
        this.expanded = expanded;
        this.channel = channel;
        this.codeSent = codeSent;
        this.sentTo = sentTo;
        this.code = code;
        this.confirmation = confirmation;
    }

    @Override
    public Object invoke() {
        // A null value or any value other than TRUE counts as closed, so the first tap opens the
        // toggle.
        boolean open = !Boolean.TRUE.equals(expanded.getValue());
        expanded.setValue(open);
        if (open) {
            // The phone counts only when it is verified and the profile's "phone" field is
            // non-empty; emailVerified is used as given.
            boolean phone = phoneVerified && !JsonUtils.optString(viewModel.getProfile(), "phone", "").isEmpty();
            // With both contacts usable the channel is "" and the user picks. With phone only it
            // is "sms", with email only "email", and with neither it is "".
            channel.setValue(phone && emailVerified ? "" : phone ? "sms" : emailVerified ? "email" : "");
        } else {
            // The channel is not cleared here, because the next opening writes it again.
            codeSent.setValue(Boolean.FALSE);
            sentTo.setValue("");
            code.setValue("");
            confirmation.setValue("");
        }
        return Unit.INSTANCE;
    }
}
