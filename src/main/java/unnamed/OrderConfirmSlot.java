package unnamed;

/**
 * Built with the tab, it reruns OrderPageKt.SettingsTabContent with the arguments of the call.
 * Built with an action type, it is the order-action dialog's confirm button: it closes the dialog
 * and deletes the order, confirms its receipt or cancels it.
 */
public final class OrderConfirmSlot implements Function2 {
    final ViewModel viewModel;
    final Object first;
    final Object second;
    final Object third;
    final int changed;

    public OrderConfirmSlot(ViewModel viewModel, Tab tab, Feature onNavigate, Action onDeleted, int changed) {
        this.viewModel = viewModel;
        this.first = tab;
        this.second = onNavigate;
        this.third = onDeleted;
        this.changed = changed;
    }

    public OrderConfirmSlot(String actionType, ViewModel viewModel, String orderId, ValueHolder pendingAction) {
        this.viewModel = viewModel;
        this.first = actionType;
        this.second = orderId;
        this.third = pendingAction;
        this.changed = -1;
    }

    @Override
    public Object invoke(Object c, Object ignored) {
        Composer composer = (Composer) c;
        if (first instanceof Tab) {
            OrderPageKt.SettingsTabContent(viewModel, (Tab) first, (Feature) second, (Action) third, composer,
                    CoroutineLauncher.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        String orderId = (String) second;
        Action action = "delete".equals(first) ? new Action() {
            @Override
            public Object invoke() {
                viewModel.deleteOrder(orderId);
                return Unit.INSTANCE;
            }
        } : new FriendActionLambda(viewModel, orderId, "receive".equals(first) ? 2 : 1);
        // The label is TextPrompt's, in the colour of the action.
        IconFactory.iconButton(OrderUi.closeThen((ValueHolder) third, action), null, true, null, null, null, new TextPrompt((String) first, 1),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
