package unnamed;

/** A dialog button holding the view model: kind 6 confirms the account prompt, the others cancel; both close the dialog. */
public final class ViewModelConfirmSlot implements Function2 {
    final ValueHolder dialog;
    final int kind;

    public ViewModelConfirmSlot(ViewModel viewModel, ValueHolder dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OrderUi.button((Composer) composer, kind == 6 ? "确定" : "取消", true, OrderUi.closeThen(dialog, null));
        return Unit.INSTANCE;
    }
}
