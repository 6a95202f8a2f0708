package unnamed

import android.app.Activity

/** Pays a created order through the app's payment provider (pay answers a PaymentResult once the payment has ended). */
abstract class OrderPayment {
    abstract fun pay(activity: Activity, orderId: String, token: String, continuation: Any?): Any?

    /** Asks the server how the order's payment stands: paid, or not settled yet. */
    suspend fun refreshOrder(activity: Activity, orderId: String, token: String): PaymentResult {
        val payment = JsonUtils.optObject(ApiClient.request("/customer/orders/$orderId/alipay-query", "POST", token = token), "payment")
        return if (JsonUtils.optString(payment, "status", "") == "paid") PaymentSucceeded else PaymentPending
    }
}
