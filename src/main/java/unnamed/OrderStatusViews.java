package unnamed;

import org.json.JSONObject;

/** OrderPageKt's status label, colour and action row under the name the order card calls them by. */
public final class OrderStatusViews {
    private OrderStatusViews() {
    }

    public static String statusLabel(String status) {
        return OrderPageKt.statusLabel(status);
    }

    public static long statusColor(String status) {
        return OrderPageKt.statusColor(status);
    }

    public static void actionButtons(JSONObject order, boolean busy, Action onCancel, Action onDelete, Action onConfirmReceipt,
            Action onChangeAddress, Action onRefund, Action onReview, Action onBuyAgain, UiComposer composer, int changed) {
        OrderPageKt.OrderActions(order, busy, onCancel, onDelete, onConfirmReceipt, onChangeAddress, onRefund, onReview, onBuyAgain,
                (Composer) composer, changed);
    }
}
