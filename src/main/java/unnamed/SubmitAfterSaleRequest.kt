/*
 * Submits an after-sale request. It marks the view model busy, builds a JSON body with the
 * free-text fields trimmed, and posts it with the token. It then shows the server's message and
 * puts any returned request at the front of the list. The callback receives true on success and
 * false after an error message, and the busy flag is cleared in every case.
 */
package unnamed

import kotlin.Unit
import org.json.JSONArray
import org.json.JSONObject

class SubmitAfterSaleRequest(
    val viewModel: AccountViewModel,
    val serialId: String,
    val serviceType: String,
    val issueCategory: String,
    val description: String,
    val contactName: String,
    val contactPhone: String,
    val shippingAddress: String,
    val customerNote: String,
    val token: String,
    val resultCallback: ResultCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.busyState(true)
            val body = JSONObject().put("serialId", serialId).put("serviceType", serviceType)
                .put("issueCategory", issueCategory.trim())
                .put("description", description.trim()).put("images", JSONArray())
                .put("contactName", contactName.trim())
                .put("contactPhone", contactPhone.trim())
                .put("shippingAddress", shippingAddress.trim())
                .put("customerNote", customerNote.trim())
            val response = ApiService.request("/customer/after-sales", "POST", body, token) as JSONObject
            // When the response has no "message" field, a built-in default text is shown instead.
            viewModel.showMessage(JsonUtils.optString(response, "message", "售后申请已提交。"))
            val request = JsonUtils.optObject(response, "request")
            // An absent or empty "request" object leaves the stored list as it was.
            if (request.length() > 0) {
                // The newly created request goes in front of the known ones
                viewModel.setAfterSaleRequests(listOf(request) + viewModel.afterSaleRequests())
            }
            resultCallback.invoke(true)
        } catch (e: Exception) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
            resultCallback.invoke(false)
        } finally {
            // Runs after both the success path and the failure path, so the busy state never stays
            // set.
            viewModel.busyState(false)
        }
    }
}
