package unnamed

import android.app.Activity

// The Kotlin callers (PolicyArrangement, OrderSubmitCoroutine) name the payment outcomes (PayResult) so.
typealias PaymentResult = PayResult
typealias PaymentFailed = PayFailed
val PaymentSucceeded: PayResult get() = PayConfirmed.INSTANCE
val PaymentCancelled: PayResult get() = PayCancelled.INSTANCE
val PaymentPending: PayResult get() = PayPending.INSTANCE

/**
 * The outcome the server's payment status settles for the pay task's answer: paid, or unpaid after the user
 * cancelled (6001). Null while the server has not settled it, so the caller asks again.
 */
fun settledPayment(status: String, result: AlipayResult): PayResult? = when {
    status == "paid" -> PaymentSucceeded
    status == "unpaid" && result.resultStatus == "6001" -> PaymentCancelled
    else -> null
}

/** The pay task's answer: its resultStatus, memo and result. */
class AlipayResult(val resultStatus: String, val memo: String, val result: String)

/** CoroutineTask's pay task (kind 2) under the name the payment runs it by; it answers a map of resultStatus, memo and result. */
class PayTaskLambda(val activity: Activity, val orderString: String, completion: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = CoroutineTask(activity, orderString, null, kind).invokeSuspend(Unit.INSTANCE)
}
