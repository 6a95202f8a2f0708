/*
 * Runs the account and community network requests as coroutine bodies. invoke picks a request
 * method by kind. Each method builds a JSON payload, calls ApiClient.request, reports the outcome
 * through the view model and a completion callback, and resets the loading flag in finally, so it
 * clears on success and failure alike. execute is a separate helper that cancels any running
 * mutation and then waits on the guard's mutex before running its body. fetchPaymentMethods,
 * publishReviews and fetchResponse are helpers that invoke never reaches.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The account and community requests. An instance made with a kind is a coroutine body the view
 * model launches: 3 refund, 4 password reset, 5 verification code, 6 report, 7 review post,
 * 8 account deletion, 9 profile save; the values follow the view model, in the order each caller passes them.
 */
open class RequestCoroutine(
    val viewModel: AccountViewModel?, val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, completion: Any?, val kind: Int
) : suspend (unnamed.CoroutineScope) -> kotlin.Unit {

    /**
     * Builds an instance with no view model and kind -1, so invoke returns at once without doing
     * anything.
     */
    constructor() : this(null, null, null, null, null, null, null, -1)

    /** A review of a product (its slug and text), reported to closer. */
    constructor(viewModel: AccountViewModel, productSlug: String, content: String, token: String?, closer: ResponseCloser, completion: Any?) :
        this(viewModel, productSlug, content, token, object : Feature {
            // Adapts closer.e to a Feature so that createPost can call it as its completion. With
            // kind 7 the slots map as a = slug, b = content, c = token and d = callback, and e
            // stays null.
            override fun invoke(value: Any?): Any? = closer.e(value)
        }, null, completion, 7)

    /**
     * Each kind casts the generic slots to the types its method expects, so a slot of the wrong
     * type throws ClassCastException here, before any request starts. Kinds 3 and 9 read the token
     * from the view model at this moment. Any kind not listed does nothing.
     */
    override suspend fun invoke(scope: unnamed.CoroutineScope) {
        val vm = viewModel ?: return
        when (kind) {
            3 -> submitRefund(vm, a as String, b as String, c as String, vm.getToken(), e as Feature)
            4 -> resetPassword(vm, a as String, b as String, c as String, d as String, e as Feature)
            5 -> sendVerificationCode(vm, b as String, c as String, d as String, e as String, a as VerificationCallback)
            6 -> submitReport(vm, a as String, b as String, c as String, d as String?, e as Feature)
            7 -> createPost(vm, a as String, b as String, c as String?, d as Feature)
            8 -> invokeStep(vm, a as String, b as String, c as String, d as String?, e as Feature)
            9 -> saveProfile(vm, a as String, b as String, c as String, vm.getToken(), e as Feature)
            10 -> verifyContact(vm, a as String, b as String, c as String, d as String?, e as Feature)
        }
    }

    suspend fun <T : Any> execute(scope: CoroutineScope, guard: MutationGuard, body: MutationBody<T,>): T {
        // The token wraps the caller's Job so that a later mutation can cancel it; the !! throws
        // if the context has no Job.
        val token = MutationToken(scope.coroutineContext[Job]!!)

        while (true) {
            val currentMutation = guard.mutator.get()

            // Both sides carry the default priority, so a running mutation never blocks a new one
            if (currentMutation != null && MutationPriority.Default < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }

            // The compare-and-set retries until this token replaces whatever value it read, so two
            // callers racing here cannot both install themselves over the same predecessor.
            if (guard.mutator.compareAndSet(currentMutation, token)) {
                // The replaced mutation is cancelled, but this caller still blocks on the mutex
                // below until that mutation's body releases the lock.
                currentMutation?.job?.cancel(MutationInterruptedException("Mutation interrupted", 1))
                break
            }
        }

        // The lock is taken before the try, so a lock attempt that fails never reaches the unlock.
        guard.mutex.lock()
        return try {
            try {
                body.feature()
            } finally {
                // The slot is cleared only if it still holds this token; if a newer mutation has
                // already installed itself, its token is left in place.
                guard.mutator.updateAndGet { currentMutation ->
                    if (currentMutation === token) null else currentMutation
                }
            }
        } finally {
            guard.mutex.unlock(null)
        }
    }

    suspend fun invokeStep(
        viewModel: AccountViewModel,
        channel: String,
        code: String,
        confirmation: String,
        token: String?,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            val payload = JSONObject()
                .put("channel", channel)
                .put("code", code.trim())
                .put("confirmation", confirmation.trim())
            // The deletion sends a JSON body on a DELETE request, together with the trimmed code
            // and confirmation.
            val response = ApiClient.request(
                "/customer/auth/account",
                method = "DELETE",
                body = payload,
                token = token,
            )
            // The session is cleared only after the server accepts the deletion, and before the
            // message and callback run.
            viewModel.clearSession()
            viewModel.showMessage(response.stringOr("message", "账号已永久注销。"))
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun fetchPaymentMethods(
        viewModel: AccountViewModel,
        scope: CoroutineScope,
        token: String?,
        serviceRegion: String,
    ) {
        // Both requests run in parallel; the profile is applied before the payment methods
        val bfsLaunchOrder = scope.async { ApiClient.publicProfile(token, serviceRegion) }
        val payMethodsOrder = scope.async { ApiClient.paymentMethods(serviceRegion) }

        viewModel.applyProfile(bfsLaunchOrder.await())
        val paymentResponse = payMethodsOrder.await()
        viewModel.paymentMethods.value = paymentResponse.optList("paymentMethods")
    }

    suspend fun submitRefund(
        viewModel: AccountViewModel,
        orderId: String,
        reason: String,
        detail: String,
        token: String?,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            // The reason is trimmed and always sent.
            val payload = JSONObject().put("orderId", orderId).put("reason", reason.trim())
            // The description key is left out entirely when the detail is blank; for example, "  "
            // sends only orderId and reason.
            if (detail.trim().isNotBlank()) {
                payload.put("description", detail.trim())
            }
            val response = ApiClient.request(
                "/customer/order-after-sales",
                method = "POST",
                body = payload,
                token = token,
            )
            viewModel.showMessage(response.stringOr("message", "退款申请已提交。"))
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun resetPassword(
        viewModel: AccountViewModel,
        channel: String,
        target: String,
        code: String,
        password: String,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            val payload = JSONObject()
                .put("channel", channel)
                .put("target", target.trim())
                .put("code", code.trim())
                .put("password", password)
            // This request carries no token. The password is sent exactly as typed, while the
            // target and code are trimmed.
            val response = ApiClient.request(
                "/customer/auth/password-reset",
                method = "POST",
                body = payload,
            )
            viewModel.showMessage(response.stringOr("message", "Password reset. Sign in with your new password."))
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun sendVerificationCode(
        viewModel: AccountViewModel,
        channel: String,
        target: String,
        purpose: String,
        serviceRegion: String,
        onComplete: VerificationCallback,
    ) {
        // The cooldown is read from the shared resend timer, so the block spans calls and
        // instances that use the same view model.
        val nowAvailable = viewModel.resendTimer.expiresAt()
        val currentTime = System.currentTimeMillis()
        val waitTimeSeconds = (nowAvailable - currentTime).coerceAtLeast(0L)
        // Remaining cooldown in whole seconds, rounded up
        val waitRemaining = ((waitTimeSeconds + 999L) / 1000L).toInt()
        if (waitRemaining > 0) {
            onComplete(false, "请等待 ${waitRemaining}s 后再试。")
            return
        }

        try {
            viewModel.setLoading(true)
            val payload = JSONObject()
                .put("channel", channel)
                .put("target", target.trim())
                .put("purpose", purpose.trim().lowercase())
                .put("serviceRegion", serviceRegion)
            val response = ApiClient.request(
                "/customer/auth/verification-codes",
                method = "POST",
                body = payload,
            )
            // The next send is allowed 120 seconds after a successful request. A failed request
            // leaves the timer unchanged.
            val validRegionTime = System.currentTimeMillis() + 120_000L
            viewModel.resendTimer.setExpiresAt(validRegionTime)

            // The stored value is the expiry timestamp in milliseconds as text, or null when the
            // timer reads 0 or less.
            val regionSeconds = viewModel.resendTimer.expiresAt().takeIf { it > 0L }
            viewModel.configStore.putEncrypted("verification_resend_available_at", regionSeconds?.toString())
            onComplete(true, response.stringOr("message", "验证码已发送，请注意查收。"))
        } catch (exception: Exception) {
            // On failure this method shows no message itself; the text goes only to the callback.
            onComplete(false, AccountViewModel.busyState(exception))
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun saveProfile(
        viewModel: AccountViewModel,
        nickname: String,
        birthday: String,
        bicycleModel: String,
        token: String?,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            val payload = JSONObject()
                .put("nickname", nickname.trim())
                .put("birthday", birthday.takeUnless { it.isBlank() }?.trim() ?: JSONObject.NULL)
                .put("bicycleModel", bicycleModel.takeUnless { it.isBlank() }?.trim() ?: JSONObject.NULL)
            val response = ApiClient.request(
                "/customer/auth/profile",
                method = "PATCH",
                body = payload,
                token = token,
            )
            // The PATCH response updates both the in-memory session and the stored profile.
            viewModel.updateSession(response)
            viewModel.configStore.saveProfile(response)
            viewModel.showMessage("个人资料已保存。")
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun verifyContact(
        viewModel: AccountViewModel,
        channel: String,
        target: String,
        code: String,
        token: String?,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            val payload = JSONObject()
                .put("channel", channel)
                .put("target", target.trim())
                .put("code", code.trim())
            val response = ApiClient.request(
                "/customer/auth/contact",
                method = "POST",
                body = payload,
                token = token,
            )
            viewModel.updateSession(response)
            viewModel.configStore.saveProfile(response)
            // Any channel other than "sms" gets the email-updated message.
            viewModel.showMessage(if (channel == "sms") "手机号已更新。" else "邮箱已更新。")
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun createPost(
        viewModel: AccountViewModel,
        productSlug: String,
        body: String,
        token: String?,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            val payload = JSONObject()
                .put("productSlug", productSlug)
                .put("content", body.trim())
            // The publish response is not read. A failed publish throws before the reload, so the
            // post list is only refreshed after a success.
            ApiClient.request(
                "/community/posts",
                method = "POST",
                body = payload,
                token = token,
            )
            // Reload the latest posts after publishing
            val newPostsWrap = ApiClient.request("/community/posts?limit=3", token = token)
            // The list is replaced by the server's latest three posts.
            viewModel.setPosts(newPostsWrap.optList("posts"))

            viewModel.showMessage("评价已发布到该产品的赞美/吐槽。")
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun submitReport(
        viewModel: AccountViewModel,
        targetId: String,
        reason: String,
        detail: String,
        token: String?,
        onComplete: Feature,
    ) {
        try {
            viewModel.setLoading(true)
            // The target type is always "post". The detail is trimmed and sent even when empty,
            // and the reason is sent untrimmed.
            val payload = JSONObject()
                .put("targetType", "post")
                .put("targetId", targetId)
                .put("reason", reason)
                .put("detail", detail.trim())
            val response = ApiClient.request(
                "/community/reports",
                method = "POST",
                body = payload,
                token = token,
            )
            viewModel.showMessage(response.stringOr("message", "举报已提交，我们会尽快审核处理。"))
            onComplete(true)
        } catch (exception: Exception) {
            viewModel.showMessage(AccountViewModel.busyState(exception))
            onComplete(false)
        } finally {
            viewModel.setLoading(false)
        }
    }

    suspend fun publishReviews(
        scope: CoroutineScope,
        updates: ReceiveChannel<Any?>,
        target: UpdateTarget,
        firstState: StateRef,
        secondState: StateRef,
    ) {
        for (element in updates) {
            // Skip ahead to the newest queued value when one is already waiting
            val latest = updates.tryReceive().getOrNull() ?: element
            scope.launch { target.handle(latest, firstState, secondState) }
        }
    }

    suspend fun fetchResponse(
        fetcher: HttpFetcher,
        snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
        cacheResponseRef: Ref.ObjectRef<HttpResponse?>,
        response: HttpResponse,
    ): FetchResult? {
        val url = fetcher.url
        // The response is written through the fetcher's cache, starting from the previous snapshot
        // and cached response; the result replaces the snapshot held in the ref.
        snapshotRef.element = fetcher.writeToCache(snapshotRef.element, cacheResponseRef.element, response)
        val snapshot = snapshotRef.element
        if (snapshot != null) {
            // When a snapshot exists, the source is read back from the cache, and the MIME type
            // comes from the cached response's media type rather than the live response.
            cacheResponseRef.element = fetcher.toCachedResponse(snapshot)
            val source = fetcher.toSource(snapshotRef.element!!)
            val mimeType = HttpFetcher.mimeTypeOf(url, cacheResponseRef.element?.mediaType?.asString())
            return FetchResult(source, mimeType, DataSource.NETWORK)
        }
        // Without a snapshot, the whole body is read into memory; a missing body throws
        // IllegalStateException with "body == null".
        val body = checkNotNull(response.body) { "body == null" }
        val buffer = body.readBuffer()
        if (buffer.size > 0L) {
            val source = BufferSource(buffer, fetcher.fileSystem(), null)
            return FetchResult(source, HttpFetcher.mimeTypeOf(url, response.mediaType.asString()), DataSource.NETWORK)
        }
        // An empty body yields null instead of a result.
        return null
    }

}

/** RequestCoroutine under the name the profile and refund forms launch it by. */
class ViewModelJob(
    viewModel: AccountViewModel, a: String, b: String, c: String, d: String?, e: Any?, completion: Any?, kind: Int
) : RequestCoroutine(viewModel, a, b, c, d, e, completion, kind)
