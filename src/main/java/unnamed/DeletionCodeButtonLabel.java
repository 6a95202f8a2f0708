/*
 * Draws the label of the deletion send-code button as plain text. The label switches to the resend
 * text only when codeSent holds Boolean.TRUE.
 */
package unnamed;

/** The send-code button's label: resend once a code went out. */
public final class DeletionCodeButtonLabel implements Function2 {
    public final AppViewModel viewModel;
    public final ValueHolder codeSent;

    public DeletionCodeButtonLabel(AppViewModel viewModel, ValueHolder codeSent, int i) {
        this.viewModel = viewModel;
        this.codeSent = codeSent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Boolean.TRUE.equals counts a null or false state as not yet sent, so a null state does
        // not throw.
        String label = Boolean.TRUE.equals(codeSent.getValue()) ? "\u91cd\u65b0\u53d1\u9001\u6ce8\u9500\u9a8c\u8bc1\u7801" : "\u53d1\u9001\u6ce8\u9500\u9a8c\u8bc1\u7801";
        ResponseCloser.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
