package unnamed;

/** Dismisses one of the account and post dialogs (back or a tap outside). */
public final class ViewModelDismissAction implements Action {
    final ValueHolder dialog;

    public ViewModelDismissAction(ViewModel viewModel, ValueHolder dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
