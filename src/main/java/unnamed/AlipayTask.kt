package unnamed

import android.app.Activity
import kotlin.Unit

/** Pays order orderId with Alipay from activity and shows how the payment ended. */
class AlipayTask(val viewModel: ViewModel, val activity: Activity, val orderId: String, val token: String, completion: Any?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            val result = PolicyArrangement().payOrder(activity, orderId, token) as PayResult
            viewModel.showMessage(ViewModel.payResultMessage(result, false))
        } catch (e: Exception) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        }
    }
}

/** Asks the server again how order orderId's payment stands (OrderRefreshSuspend): the order shown and the outcome follow its answer. */
class OrderRefreshTask(val viewModel: ViewModel, val activity: Activity, val orderId: String, val token: String) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = OrderRefreshSuspend(viewModel, activity, orderId, token)
}
