/*
 * Builds the payment page's list. The order item is always added, and payment items follow only
 * when the status is pending_payment, chosen by paymentMethod. Bank transfer adds the bank item
 * and a proof-upload item, and any other method adds the Alipay item with a pay button and a
 * refresh button. The status is read once per invoke, so the list's shape follows the detail
 * object passed in.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The payment page's list: the order (number, status, items, total), then while it awaits payment
 * either the Alipay button or the bank details (LambdaDispatch 3) and the transfer proof
 * (CertUploadLambda 0, which picks the receipt through launcher).
 */
public final class OrderDetailContent implements Feature {
    final JSONObject detail;
    final JSONObject bankTransfer;
    final JSONObject paymentProof;
    final ViewModel viewModel;
    final ResultLauncher launcher;
    final JSONObject alipay;
    final Activity activity;
    final String orderId;

    public OrderDetailContent(JSONObject detail, JSONObject bankTransfer, JSONObject paymentProof, ViewModel viewModel, ResultLauncher launcher,
            JSONObject alipay, Activity activity, String orderId) {
        this.detail = detail;
        this.bankTransfer = bankTransfer;
        this.paymentProof = paymentProof;
        this.viewModel = viewModel;
        this.launcher = launcher;
        this.alipay = alipay;
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public Object invoke(Object s) {
        LazyListScope scope = (LazyListScope) s;
        // A missing status reads as "", which is not pending_payment, so only the order item is
        // shown.
        String status = JsonUtils.getString(detail, "status", "");
        scope.item("order", (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            OrderUi.text(composer, "\u8ba2\u5355\u53f7 " + JsonUtils.getString(detail, "orderNo", ""));
            OrderUi.text(composer, OrderPageKt.statusLabel(status));
            // Each line shows name, specification and quantity, for example "Ring M x2"; a missing
            // quantity shows as x0.
            for (Object item : JsonUtils.getObjectList(detail, "items")) {
                JSONObject line = (JSONObject) item;
                OrderUi.text(composer, JsonUtils.getString(line, "productName", "") + " " + JsonUtils.getString(line, "specification", "")
                        + " x" + line.optInt("quantity"));
            }
            // Labelled as the order card labels it: due while awaiting payment, paid once paid, else the order's amount.
            String amount = status.equals("pending_payment") ? "应付金额"
                    : status.equals("cancelled") || !JsonUtils.getString(detail, "paymentStatus", "").equals("paid") ? "订单金额" : "实付金额";
            // A pending_payment order gets the amount-due label, and a cancelled or unpaid one
            // gets the order-amount label. Any other status with paymentStatus "paid" gets the
            // amount-paid label. Each is followed by the formatted totalAmount.
            OrderUi.text(composer, amount + " ¥" + JsonUtils.formatPrice(detail.optDouble("totalAmount")));
            return Unit.INSTANCE;
        });
        // Orders in any other status get the summary only, with no payment controls.
        if (!status.equals("pending_payment")) {
            return Unit.INSTANCE;
        }
        // Only the exact value "bank_transfer" leads here; a missing method reads as "" and falls
        // through to the Alipay branch.
        if (JsonUtils.getString(detail, "paymentMethod", "").equals("bank_transfer")) {
            scope.item("bank", new LambdaDispatch(3, bankTransfer, detail));
            // A null proof is replaced by an empty object, so the upload item always receives a
            // JSONObject.
            scope.item("proof", new CertUploadLambda(paymentProof == null ? new JSONObject() : paymentProof, viewModel, launcher, 0));
        } else {
            scope.item("alipay", (Function2) (c, changed) -> {
                Composer composer = (Composer) c;
                OrderUi.text(composer, JsonUtils.getString(alipay, "note", ""));
                // The pay button is disabled while the view model is loading; it hands the view
                // model, activity and order id to DispatchTask2 kind 1.
                OrderUi.button(composer, "支付宝支付", !viewModel.isLoading(), new DispatchTask2((Object) viewModel, (Object) activity, (Object) orderId, 1));
                // The server's payment status decides: asking it again shows the order paid once it is.
                String token = viewModel.getToken();
                OrderUi.button(composer, "刷新付款状态", !viewModel.isLoading() && token != null && activity != null, new Action() {
                    @Override
                    public Object invoke() {
                        // The refresh task runs in viewModelScope with the token captured at
                        // composition time, not one read at click time.
                        return CoroutineLauncher.launch(viewModel.viewModelScope, null, new OrderRefreshTask(viewModel, activity, orderId, token), 3);
                    }
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
