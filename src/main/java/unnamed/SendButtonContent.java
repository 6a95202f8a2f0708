package unnamed;

/** The comment sheet's send button label (kind 10, the only one written): "Sending..." while the view model is busy. */
public final class SendButtonContent implements Function2 {
    private final AccountViewModel viewModel;

    public SendButtonContent(int kind, AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new NodeContent(null, viewModel.isBusy() ? "Sending..." : "Send").invoke(composer, changed);
    }
}
