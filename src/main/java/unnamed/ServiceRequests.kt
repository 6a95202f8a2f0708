package unnamed

import kotlin.Unit
import org.json.JSONObject

/** A signed-in call that changes something (busy while it runs): apply takes the answer; a failure shows the server's message. */
class SendTask(
    val viewModel: AccountViewModel, val path: String, val method: String, val body: JSONObject?, val token: String,
    val apply: (JSONObject) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            apply(ApiClient.request(path, method, body, token))
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        } finally {
            viewModel.setLoading(false)
        }
    }
}
