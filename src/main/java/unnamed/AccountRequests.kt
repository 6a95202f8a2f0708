package unnamed

import kotlin.Unit
import org.json.JSONObject

/** A sign-in or sign-up call; it answers the new session (token and profile). */
interface SignInRequest {
    suspend fun send(): JSONObject
}

/** Sign-in by password (kind 1) or by a code sent by email (kind 0) or SMS (kind 2). */
class ContactRequest(val target: String, val secret: String, completion: Any?, val kind: Int) : SignInRequest {
    override suspend fun send(): JSONObject {
        val body = JSONObject().put("target", target.trim())
        if (kind == 1) body.put("password", secret) else body.put("channel", if (kind == 0) "email" else "sms").put("code", secret.trim())
        return ApiClient.request("/customer/auth/login", "POST", body)
    }
}

/** Sign-up with a contact and the code sent to it, a password and a nickname, in a service region. */
class ContactRequestWithRegion(
    val viewModel: AccountViewModel, val nickname: String, val channel: String, val target: String,
    val code: String, val password: String, val region: String, completion: Any?
) : SignInRequest {
    override suspend fun send(): JSONObject = ApiClient.request(
        "/customer/auth/register", "POST",
        JSONObject().put("nickname", nickname.trim()).put("channel", channel).put("target", target.trim())
            .put("code", code.trim()).put("password", password).put("serviceRegion", region)
    )
}

/** Runs a sign-in: the answered session becomes current and is kept, the app refreshes and done hears true; on failure the message shows and done hears false. */
class SignInTask(val viewModel: AccountViewModel, val done: Feature, val request: SignInRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            val session = request.send()
            viewModel.updateSession(session)
            viewModel.configStore.saveProfile(session)
            viewModel.refresh()
            done.invoke(true)
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
            done.invoke(false)
        } finally {
            viewModel.setLoading(false)
        }
    }
}

/**
 * The address form's save button: creates the address (addressId null) or updates it, reloads the
 * saved addresses and runs done.
 */
class AuthSubmitAction(
    val viewModel: AccountViewModel, val done: Action, val name: ValueHolder<*>, val phone: ValueHolder<*>,
    val region: ValueHolder<*>, val address: ValueHolder<*>, val label: ValueHolder<*>, val isDefault: ValueHolder<*>,
    val addressId: String?
) : Action {
    override fun run(): Any {
        val token = viewModel.getToken()
        if (token == null) {
            viewModel.showMessage("请先登录。")
            return Unit
        }
        val save: suspend (CoroutineScope) -> Unit = {
            viewModel.setLoading(true)
            try {
                val body = JSONObject().put("recipientName", name.value).put("phone", phone.value).put("region", region.value)
                    .put("address", address.value).put("label", label.value).put("isDefault", isDefault.value == true)
                val path = if (addressId == null) "/customer/addresses" else "/customer/addresses/$addressId"
                ApiClient.request(path, if (addressId == null) "POST" else "PATCH", body, token)
                viewModel.addresses.value = JsonUtils.objectList(ApiClient.request("/customer/addresses", token = token), "addresses")
                done.run()
            } catch (e: ApiException) {
                viewModel.showMessage(AccountViewModel.errorMessage(e))
            } finally {
                viewModel.setLoading(false)
            }
        }
        CoroutineLauncher.launch(viewModel.viewModelScope, null, save, 3)
        return Unit
    }
}

/** After a password reset: on success the form goes back to password sign-in with the code and passwords cleared. */
class FieldsResultCallback(
    val mode: ValueHolder<*>, val code: ValueHolder<*>, val password: ValueHolder<*>, val confirm: ValueHolder<*>, val kind: Int
) : Feature {
    override fun invoke(value: Any?): Any {
        if (value == true) {
            mode.setValue(AuthMode.PASSWORD)
            code.setValue("")
            password.setValue("")
            confirm.setValue("")
        }
        return Unit
    }
}

/** After a comment is sent: on success the text, image and mentions are cleared and the panels close. */
class CommentResultCallback(
    val mentions: MutableList<*>, val focus: Any?, val text: ValueHolder<*>, val image: ValueHolder<*>,
    val panel: ValueHolder<*>, val dialog: ValueHolder<*>, val kind: Int
) : Feature {
    override fun invoke(value: Any?): Any {
        if (value == true) {
            text.setValue(Text("", 0L, 6))
            image.setValue(null)
            mentions.clear()
            // The panel holds which picker is open ("mention", "emoji" or none).
            panel.setValue("")
            dialog.setValue(false)
        }
        return Unit
    }
}

/** Publishes a post (CommunityPostPublisher) on the view model's scope. */
class PublishTask(val publisher: CommunityPostPublisher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publisher.publish()
}

/** The rider's registered products (GET /customer/products) into the view model's products(). */
class OwnedProductsTask(val viewModel: AccountViewModel, val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.selectableItems.value = JsonUtils.objectList(ApiClient.request("/customer/products", token = token), "products")
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        }
    }
}

/** A GET for the signed-in customer whose answer apply takes; a failure shows its message. */
class LoadTask(val viewModel: AccountViewModel, val path: String, val token: String?, val apply: (JSONObject) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            apply(ApiClient.request(path, token = token))
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        }
    }
}

/** Moves an order to another saved address; the changed order is shown and done runs. */
class ShippingAddressTask(val viewModel: CheckoutViewModel, val orderId: String, val addressId: String, val token: String, val done: Action) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            val answer = ApiClient.request("/customer/orders/$orderId/shipping-address", "PATCH", JSONObject().put("addressId", addressId), token)
            viewModel.updateOrder(answer.optJSONObject("order") ?: answer)
            viewModel.showMessage("收货地址已更新。")
            done.invoke()
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        } finally {
            viewModel.setLoading(false)
        }
    }
}

/** Sends a reply to a post; the post's reply count is updated wherever it is listed. */
class ReplyTask(val postId: String, val content: String, val token: String, val viewModel: AccountViewModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val answer = ApiClient.request("/community/posts/$postId/replies", "POST", JSONObject().put("content", content.trim()), token)
            viewModel.applyReplyCount(answer.optInt("replyCount"), postId)
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
        }
    }
}

/** Loads the signed-in rider's followers (followers true) or the riders they follow. */
class FollowListLoader(val viewModel: AccountViewModel, val followers: Boolean, completion: Any?) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val token = viewModel.getToken() ?: return Unit
        val list = if (followers) viewModel.followersState else viewModel.followedRidersState
        val load = LoadTask(viewModel, "/community/riders/me/" + (if (followers) "followers" else "following"), token) {
            list.value = JsonUtils.objectList(it, "riders")
        }
        CoroutineLauncher.launch(viewModel.viewModelScope, null, load, 3)
        return Unit
    }
}

/** Sends a comment (a reply, with at most one image) on a post, then shows the post again; onResult hears whether it went through. */
class CommentSendTask(
    val viewModel: AccountViewModel, val image: android.net.Uri?, val postId: String, val text: String, val token: String,
    val onResult: Feature, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoading(true)
        try {
            val body = JSONObject().put("content", text.trim())
            if (image != null) {
                val upload = viewModel.readUpload(image, "comment.jpg", 8 * 1024 * 1024, "单张社区图片不能超过 8 MiB。")
                val url = JsonUtils.optString(ApiClient.uploadImage("/community/images", upload.data, upload.filename, upload.mimeType, token), "url", "")
                body.put("images", org.json.JSONArray().put(url))
            }
            val answer = ApiClient.request("/community/posts/$postId/replies", "POST", body, token)
            viewModel.applyReplyCount(answer.optInt("replyCount"), postId)
            // The post shown reads its replies again, the new one among them.
            viewModel.currentPostState.value = JsonUtils.optObject(ApiClient.request("/community/posts/$postId", token = token), "post")
            onResult.invoke(true)
        } catch (e: ApiException) {
            viewModel.showMessage(AccountViewModel.errorMessage(e))
            onResult.invoke(false)
        } finally {
            viewModel.setLoading(false)
        }
    }
}
