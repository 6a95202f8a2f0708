/*
 * Runs checkout submission as a resumable state machine: state 0 marks the view model busy and
 * posts the order, state 1 resumes with the server response, and state 2 resumes with an alipay
 * payment result. Each resume rebuilds what it needs from captured fields written just before the
 * call that may suspend. A completed run shows a message and passes the created id to callback, or
 * null when an Exception escapes the order step. Busy is cleared when the run completes or throws.
 */
package unnamed

import android.app.Activity
import org.json.JSONObject

/**
 * Coroutine state for the order-submission flow. Builds an order JSON payload,
 * POSTs it to "/customer/orders", stores the returned order, resets the checkout state,
 * and for "alipay" starts the payment.
 */
class OrderSubmitCoroutine(
    val viewModel: CheckoutViewModel,
    val accountId: String,
    val productId: String,
    val paymentMethod: String,
    val plan: Config,
    val note: String,
    val requestToken: String,
    val activity: Activity?,
    val callback: Feature,
    completion: CompletionContinuation?,
) : KindedNode(2, completion),
    DualFunction<TaskScope, CompletionContinuation?, Any?> {
    // Captured fields
    var orderId: Any? = null
    /**
     * orderId holds the view model while the POST is pending and the created id string while
     * payment is pending; state decides which cast applies on resume.
     */
    var savedOrder: CheckoutViewModel? = null
    var pendingOrder: CheckoutViewModel? = null
    var retryOrder: CheckoutViewModel? = null
    var state: Int = 0

    override fun invoke(scope: TaskScope, completion: CompletionContinuation?): Any? =
        (create(completion, scope) as OrderSubmitCoroutine).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CompletionContinuation?, scope: Any?): CompletionContinuation =
        OrderSubmitCoroutine(
            viewModel,
            accountId,
            productId,
            paymentMethod,
            plan,
            note,
            requestToken,
            activity,
            callback,
            completion,
        )

    override fun invokeSuspend(result: Any?): Any? {

        val order = viewModel
        val restoreOrder = order.busyState
        val restoreMaterial = order.shareSeq
        val label = state
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        // Only states 0 to 2 are valid; any other value fails and returns null.
        if (label != 0 && label != 1 && label != 2) {
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            try {
                var messageOwner: CheckoutViewModel
                val createdId: String
                val message: String
                if (label == 2) {
                    messageOwner = pendingOrder!!
                    val fallbackOwner = savedOrder!!
                    createdId = orderId as String
                    // On resume from payment, a failed result becomes the pending-payment message,
                    // shown through savedOrder instead of pendingOrder.
                    message = try {
                        ResultChecks.throwOnFailure(result)
                        ViewModel.payResultMessage(result as PaymentResult, true)
                    } catch (error: Exception) {
                        messageOwner = fallbackOwner
                        "订单已经创建并保留为待付款。" + CheckoutViewModel.errorMessage(error)
                    }
                } else {
                    val requestOwner: CheckoutViewModel
                    val response: Any?
                    if (label == 1) {
                        requestOwner = orderId as CheckoutViewModel
                        ResultChecks.throwOnFailure(result)
                        response = result
                    } else {
                        order.setBusy(true)
                        val payload =
                            order.buildOrderJson(
                                accountId,
                                productId,
                                paymentMethod,
                                order.plan(plan),
                                restoreMaterial.value as String,
                            ).put("note", note)
                        // The view model goes into orderId and state becomes 1 before post, so a
                        // suspended request resumes in the label 1 branch with the response as
                        // result.
                        orderId = order
                        state = 1
                        response = ApiClients.post("/customer/orders", "POST", payload, requestToken, this)
                        if (response == suspended) {
                            return suspended
                        }
                        requestOwner = order
                    }
                    val created = JsonUtils.objectAt(response as JSONObject, "order")
                    requestOwner.busyState.value = created
                    // The id is read from the order JSON just stored in busyState. An empty id
                    // raises ApiException, which the outer catch turns into an error message and a
                    // null callback result.
                    createdId = JsonUtils.stringOr(restoreOrder.value as JSONObject, "id", "")
                    if (StringOps.isEmpty(createdId)) {
                        throw ApiException(0, "ORDER_ID_MISSING", "服务器未返回有效的订单编号，请到我的订单中确认。")
                    }
                    order.updateOrder(restoreOrder.value as JSONObject)
                    // Ordinal 0 clears the cart and 1 empties orderStatus. Any other ordinal
                    // throws, which is caught as a failed submission.
                    when (plan.ordinal) {
                        0 -> order.clearCart()
                        1 -> order.orderStatus.value = emptyList<Any>()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    order.noteState.value = ""
                    restoreMaterial.value = ""
                    // Other methods end at once with a fixed message. For alipay, a null activity
                    // makes checkNotNull throw; the catch below handles it, so the order is still
                    // reported as created.
                    if (paymentMethod != "alipay") {
                        message = "订单已创建。上传转账凭证不等于到账，需等待财务审核。"
                    } else {
                        message = try {
                            val client = order.payment
                            val hostActivity = checkNotNull(activity)
                            orderId = createdId
                            savedOrder = order
                            pendingOrder = order
                            retryOrder = order
                            // All captured fields are filled and state set to 2 before pay, so a
                            // suspended payment resumes in the label 2 branch.
                            state = 2
                            val payment = client.pay(hostActivity, createdId, requestToken, this)
                            if (payment == suspended) {
                                return suspended
                            }
                            ViewModel.payResultMessage(payment as PaymentResult, true)
                        } catch (error: Exception) {
                            "订单已经创建并保留为待付款。" + CheckoutViewModel.errorMessage(error)
                        }
                    }
                    messageOwner = order
                }
                messageOwner.showMessage(message)
                callback.onResult(createdId)
            } catch (error: Exception) {
                order.showMessage(CheckoutViewModel.errorMessage(error))
                callback.onResult(null)
            }
        } catch (error: Throwable) {
            // A Throwable that escapes the inner handler clears busy before propagating. This
            // covers one that is not an Exception, or one thrown by showMessage or onResult inside
            // that handler.
            order.setBusy(false)
            throw error
        }
        order.setBusy(false)
        return UnitValue.INSTANCE
    }
}
