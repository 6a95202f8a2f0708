/*
 * Keeps one OrderActions call's order, busy flag, seven action callbacks and changed flags, and
 * replays that call on the composer it is given.
 */
package unnamed;

import org.json.JSONObject;

/** Reruns OrderPageKt.OrderActions with the arguments of the call. */
public final class OrderActionsRestart implements Function2 {
    final JSONObject order;
    final boolean busy;
    final Action[] actions;
    final int changed;

    public OrderActionsRestart(JSONObject order, boolean busy, Action onCancel, Action onDelete, Action onConfirmReceipt, Action onChangeAddress,
            Action onRefund, Action onReview, Action onBuyAgain, int changed, int kind) {
        this.order = order;
        this.busy = busy;
        // The array follows OrderActions' parameter order and invoke unpacks it by index, so a[1]
        // must stay onDelete and a[6] onBuyAgain.
        this.actions = new Action[]{onCancel, onDelete, onConfirmReceipt, onChangeAddress, onRefund, onReview, onBuyAgain};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Action[] a = actions;
        // The lowest bit is set in the saved flags before they go through updateChangedFlags.
        OrderPageKt.OrderActions(order, busy, a[0], a[1], a[2], a[3], a[4], a[5], a[6], (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
