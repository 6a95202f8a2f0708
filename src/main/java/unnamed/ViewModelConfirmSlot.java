package unnamed;

/** A dialog button holding the view model: kind 6 confirms the sign-out prompt and signs out, the others cancel; both close the dialog. */
public final class ViewModelConfirmSlot implements Function2 {
    final ViewModel viewModel;
    final ValueHolder dialog;
    final int kind;

    public ViewModelConfirmSlot(ViewModel viewModel, ValueHolder dialog, int kind) {
        this.viewModel = viewModel;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 6) {
            OrderUi.button((Composer) composer, "取消", true, OrderUi.closeThen(dialog, null));
            return Unit.INSTANCE;
        }
        IconFactory.button(OrderUi.closeThen(dialog, new Action() {
            @Override
            public Object invoke() {
                viewModel.logout();
                return Unit.INSTANCE;
            }
        }), null, true, null, null, null, new ScreenContentLambda2(21), (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
