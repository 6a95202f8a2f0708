package unnamed;

/** The report dialog's dismiss request (kind 1, the only one written): closes it. */
public final class ReportSubmitAction implements Action {
    private final Action onDismiss;

    public ReportSubmitAction(ViewModel viewModel, Action onDismiss, int kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
