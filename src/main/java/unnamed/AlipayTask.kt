package unnamed

import android.app.Activity
import kotlin.Unit

/** Pays order orderId with Alipay from activity and shows how the payment ended. */
class AlipayTask(val viewModel: ViewModel, val activity: Activity, val orderId: String, val token: String, completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            val result = when (val outcome = PolicyArrangement().payOrder(activity, orderId, token)) {
                is PayResult -> outcome
                PaymentSucceeded -> PayConfirmed.INSTANCE
                PaymentCancelled -> PayCancelled.INSTANCE
                is PaymentFailed -> PayFailed(outcome.message)
                else -> PayPending.INSTANCE
            }
            viewModel.showMessage(ViewModel.payResultMessage(result, false))
        } catch (e: Exception) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        }
    }
}
