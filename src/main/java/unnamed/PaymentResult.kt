package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask

/** How an Alipay payment ended, as the checkout reports it. */
sealed class PaymentResult {
    companion object {
        /**
         * The outcome the server's payment status settles for the pay task's answer: paid, or unpaid after the user
         * cancelled (6001). Null while the server has not settled it, so the caller asks again.
         */
        @JvmStatic fun forServerStatus(status: String, result: AlipayResult): PaymentResult? = when {
            status == "paid" -> PaymentSucceeded
            status == "unpaid" && result.resultStatus == "6001" -> PaymentCancelled
            else -> null
        }
    }
}

object PaymentSucceeded : PaymentResult()

class PaymentFailed(val message: String) : PaymentResult()

object PaymentCancelled : PaymentResult()

object PaymentPending : PaymentResult()

/** The pay task's answer: its resultStatus, memo and result. */
class AlipayResult(val resultStatus: String, val memo: String, val result: String)

/** Runs the pay task for an order string; it answers a map of resultStatus, memo and result. */
class PayTaskLambda(val activity: Activity, val orderString: String, completion: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = PayTask(activity).payV2(orderString, true)
}
