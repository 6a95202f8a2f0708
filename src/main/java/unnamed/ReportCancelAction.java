package unnamed;

/** The report dialog's cancel button (kind 4, the only one written): closes the dialog, nothing sent. */
public final class ReportCancelAction implements Function2 {
    private final Action onDismiss;

    public ReportCancelAction(ViewModel viewModel, Action onDismiss, int kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposableSingletons.textButton((Composer) composer, "\u53d6\u6d88", onDismiss);
        return Unit.INSTANCE;
    }
}
