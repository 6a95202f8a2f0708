/*
 * Adds one lazy-list item keyed "form" that shows the order number and formatted total, one choice
 * row per fixed reason, an optional detail field and a submit button. Each reason row acts through
 * a StateSetAction over reason with that row's text. The button is enabled only while the view
 * model is not loading and the held reason is not blank. It hands orderId, both texts and onBack
 * to submitRefund.
 */
package unnamed;

import org.json.JSONObject;

/** The refund request form of one order: a reason (chosen from the usual ones), the details and submit. */
public final class AfterSalesFormContent implements Feature {
    static final String[] REASONS = {"不想要了", "商品质量问题", "商品与描述不符", "发货太慢", "其他原因"};
    final JSONObject order;
    final ValueHolder reason;
    final ValueHolder detail;
    final ViewModel viewModel;
    final String orderId;
    final Action onBack;

    public AfterSalesFormContent(JSONObject order, ValueHolder reason, ValueHolder detail, ViewModel viewModel, String orderId, Action onBack) {
        this.order = order;
        this.reason = reason;
        this.detail = detail;
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).item("form", (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            OrderUi.text(composer, "\u8ba2\u5355 " + JsonUtils.getString(order, "orderNo", "") + " \u00b7 \u00a5" + JsonUtils.formatPrice(order.optDouble("totalAmount")));
            // A row shows as selected only when its text equals the held reason, so an empty
            // holder shows none selected.
            for (String r : REASONS) {
                OrderUi.choice(composer, r, r.equals(reason.getValue()), new StateSetAction(reason, r));
            }
            OrderUi.field(composer, "补充说明（选填）", detail);
            OrderUi.button(composer, "提交退款申请", !viewModel.isLoading() && !StringUtils.isBlank((String) reason.getValue()), new Action() {
                @Override
                public Object invoke() {
                    // Both values are read at tap time rather than when the form was drawn, so the
                    // latest edits are sent.
                    viewModel.submitRefund(orderId, (String) reason.getValue(), (String) detail.getValue(), onBack);
                    return Unit.INSTANCE;
                }
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
