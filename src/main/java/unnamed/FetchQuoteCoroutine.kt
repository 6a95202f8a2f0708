/*
 * Requests an order quote for a cart as a coroutine body, stores it in the view model and can then
 * pick and apply a coupon. The view model builds the payload, which is posted. The response is
 * copied into the current quote and written to quoteState. Only after that is a coupon chosen from
 * the same response. Any exception is passed to showError.
 */
package unnamed

import kotlin.Unit

internal class FetchQuoteCoroutine(
    val viewModel: AccountViewModel,
    val storeId: String,
    val cartId: String,
    val zipCode: String,
    val items: List<*>,
    val promoCode: String?,
    val rawApiProvider: String,
    val autoApplyCoupon: Boolean,
    val endpoint: CheckoutSelection
) : suspend (CoroutineScope) -> Unit {
    /** The form ViewModel launches, with the continuation it passes. */
    constructor(viewModel: AccountViewModel, storeId: String?, cartId: String?, zipCode: String?, items: List<*>, promoCode: String?,
        rawApiProvider: String, autoApplyCoupon: Boolean, endpoint: CheckoutSelection, completion: Any?) :
        this(viewModel, storeId ?: "", cartId ?: "", zipCode ?: "", items, promoCode, rawApiProvider, autoApplyCoupon, endpoint)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val quotePayload = viewModel.buildQuotePayload(storeId, cartId, zipCode, items, promoCode)
            val requestLink = ApiClients.post("/customer/orders/quote", "POST", quotePayload, rawApiProvider)

            val quote = viewModel.currentQuote().copy(quote = requestLink)
            viewModel.quoteState.value = quote

            if (autoApplyCoupon) {
                // Only coupons with canUse true count, and the largest discountAmount is chosen.
                // For example, usable coupons of 5 and 12 plus an unusable one of 20 give 12. With
                // no usable coupon, maxByOrNull gives null and nothing is applied.
                val active = JsonUtils.optObjectList(requestLink, "availableCoupons").filter {
                    JsonUtils.optBool(it, "canUse")
                }.maxByOrNull { it.optDouble("discountAmount") }
                if (active != null) {
                    val code = JsonUtils.optString(active, "id", "")
                    viewModel.selectedCouponId.value = code
                    viewModel.applyCoupon(storeId, cartId, zipCode, endpoint, viewModel.selectedCouponId.value, false)
                }
            }
        } catch (e: Exception) {
            // A failure inside applyCoupon also lands here, after quoteState has already been
            // updated.
            viewModel.showError(AccountViewModel.errorMessage(e))
        }
    }
}
