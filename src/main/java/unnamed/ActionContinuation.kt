/*
 * Runs many resumable coroutine bodies as one state machine: invoke asks create for a fresh copy
 * bound to the caller's continuation and receiver, then starts that copy through invokeSuspend,
 * which branches on switchIndex to one body. Each body reads its inputs from first..fourth and
 * sets label before each suspending call. It returns COROUTINE_SUSPENDED when that call suspends
 * and, on resumption, runs again with the call's result in p1, continuing after the saved label.
 * Only values saved into first..third survive a suspension, so a body parks anything it needs
 * afterwards there. Many bodies send an ApiClient request, update ViewModel lists, messages and
 * the loading flag from the JSON reply, and report the outcome to a callback. The rest drive
 * scrolling, animation frames, shared-flow start policies, a cached text classifier, a message
 * pump and listener removal.
 */
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

// Several coroutine bodies share this class; switchIndex picks the body and
// first..fourth hold the values each body captured.
class ActionContinuation : KindedNode, TwoArgFunction {
    /**
     * Set at construction and never changed; invoke, create and invokeSuspend all branch on it, so
     * a copy made by create runs the same body as its template.
     */
    val switchIndex: Int
    var second: Any? = null
    var third: Any? = null
    /**
     * The only capture slot that cannot be reassigned after construction; bodies that keep values
     * across a suspension write them into first, second or third instead.
     */
    val fourth: Any?
    var first: Any? = null
    /**
     * Resume point: 0 on a new instance, set by a body just before each suspending call and
     * checked on the next entry; a value the body does not expect reports an illegal-state error
     * and returns null.
     */
    var label: Int = 0

    /**
     * Parameters land in fields out of positional order: key goes to third, token to fourth and
     * callback to second. Create's branches 5 and 11 pass the fields back in that same order, so
     * each copy keeps the layout its body reads.
     */
    constructor(
        viewModel: ViewModel?,
        key: Comparable<*>?,
        token: String?,
        callback: Feature?,
        continuation: EventHandler?,
        index: Int,
    ) : super(2, continuation) {
        this.switchIndex = index
        this.first = viewModel
        this.third = key
        this.fourth = token
        this.second = callback
    }

    /**
     * Used by create's branch 21 with the index fixed at 21; first is filled in afterwards with
     * the receiver.
     */
    constructor(
        node: InputNode?,
        handler: ThreeArgFunction?,
        callback: Feature?,
        continuation: EventHandler?,
    ) : super(2, continuation) {
        this.switchIndex = 21
        this.third = node
        this.fourth = handler
        this.second = callback
    }

    /**
     * Only the pump is captured; create then sets first to the receiver scope whose activity
     * collectFlow checks on every loop pass.
     */
    constructor(pump: ChannelPump?, continuation: EventHandler?) : super(2, continuation) {
        this.switchIndex = 22
        this.fourth = pump
    }

    /**
     * first and second start null and are filled later, either by create with the receiver or by
     * the body itself as scratch space across suspensions.
     */
    constructor(
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: EventHandler?,
        index: Int,
    ) : super(2, continuation) {
        this.switchIndex = index
        this.third = thirdValue
        this.fourth = fourthValue
    }

    /**
     * first stays null unless create sets it to the receiver afterwards, as it does for indexes 0,
     * 8, 14, 15, 16 and 20; runWithRetry also uses this constructor to build a body-16 template
     * with no continuation.
     */
    constructor(
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: EventHandler?,
        index: Int,
    ) : super(2, continuation) {
        this.switchIndex = index
        this.second = secondValue
        this.third = thirdValue
        this.fourth = fourthValue
    }

    /**
     * Fills all four slots; used for bodies whose inputs include a value in first, such as the
     * ViewModel of the request bodies.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        continuation: EventHandler?,
        index: Int,
    ) : super(2, continuation) {
        this.switchIndex = index
        this.first = firstValue
        this.second = secondValue
        this.third = thirdValue
        this.fourth = fourthValue
    }

    /**
     * Builds a fresh copy bound to continuation p2 and receiver p1 through create, then starts it
     * with a Unit resume value. The instance invoke is called on never advances its own label, so
     * it can be invoked again as a template.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // Only the cast applied to p1 differs between branches; every index not listed, including
        // all request bodies, casts p1 to ScopedHolder? before create.
        return when (this.switchIndex) {
            0 -> {
                (create(p2 as EventHandler?, p1 as InputScope?) as ActionContinuation)
                    .invokeSuspend(unit)
                // For bodies 0 and 18 the result of invokeSuspend is dropped and
                // COROUTINE_SUSPENDED is returned whether or not the body suspended.
                SuspendSignal.COROUTINE_SUSPENDED
            }
            // Bodies 14 and 16, like the else branch, return whatever their body returned, Unit or
            // COROUTINE_SUSPENDED.
            14 -> (create(p2 as EventHandler?, p1 as ScrollReceiver?) as ActionContinuation)
                .invokeSuspend(unit)
            16 -> (create(p2 as EventHandler?, p1 as ShareCommand?) as ActionContinuation)
                .invokeSuspend(unit)
            18 -> {
                (create(p2 as EventHandler?, p1 as ScopedHolder?) as ActionContinuation)
                    .invokeSuspend(unit)
                SuspendSignal.COROUTINE_SUSPENDED
            }
            else -> (create(p2 as EventHandler?, p1 as ScopedHolder?) as ActionContinuation)
                .invokeSuspend(unit)
        }
    }

    /**
     * Each branch copies the captured fields into a new instance, with casts matching its body.
     * The receiver is kept in first only where the body reads it from there (indexes 0, 8, 14, 15,
     * 16, 18, 20, 21 and 22); every other branch drops it.
     */
    override fun create(v: EventHandler?, l: Any?): EventHandler = when (switchIndex) {
        0 -> ActionContinuation(
            second as Feature?, third as InputConfig?, fourth as InputState?, v, 0
        ).also { it.first = l }
        1 -> ActionContinuation(first, second as AnimatedValue?, third as MutableValueState?,
            fourth as MutableValueState?, v, 1)
        2 -> ActionContinuation(first as ViewModel? as Any?, second as String? as Any?,
            third as String? as Any?, fourth as CompletionCallback? as Any?, v, 2)
        3 -> ActionContinuation(first as ViewModel? as Any?, second as String? as Any?,
            third as String? as Any?, fourth as CouponClaimCallback? as Any?, v, 3)
        4 -> ActionContinuation(first as ViewModel? as Any?, second as String? as Any?,
            third as String? as Any?, fourth as CompletionCallback? as Any?, v, 4)
        5 -> ActionContinuation(first as ViewModel?, third as String?,
            fourth as String?, second as Feature?, v, 5)
        6 -> ActionContinuation(second as ViewModel?, third as String?,
            fourth as String?, v, 6)
        7 -> ActionContinuation(first as ViewModel?, second as String?,
            third as String?, fourth as ListKind?, v, 7)
        8 -> ActionContinuation(second as ViewModel?, third as String?,
            fourth as String?, v, 8).also { it.first = l }
        9 -> ActionContinuation(first as ViewModel? as Any?, second as String? as Any?,
            third as String? as Any?, fourth as RegistrationCallback? as Any?, v, 9)
        10 -> ActionContinuation(first as ViewModel?, second as String?,
            third as String?, fourth as CodeSentCallback?, v, 10)
        11 -> ActionContinuation(first as ViewModel?, third as Uri?,
            fourth as String?, second as Feature?, v, 11)
        12 -> ActionContinuation(first as ViewModel?, second as Uri?,
            third as String?, fourth as String?, v, 12)
        13 -> ActionContinuation(first as ScrollCaptureDelegate?, second as ScrollCaptureSession?,
            third as Rect?, fourth as Consumer<*>?, v, 13)
        14 -> ActionContinuation(second as ScrollTarget?, third as ScrollController?,
            fourth as Axis?, v, 14).also { it.first = l }
        15 -> ActionContinuation(second as ScrollController?, third as VelocityValue?,
            fourth as Axis?, v, 15).also { it.first = l }
        16 -> ActionContinuation(second as FlowSource?, third as MutableFlowState?,
            fourth as Float?, v, 16).also { it.first = l }
        17 -> ActionContinuation(first as StartPolicy?, second as FlowSource?,
            third as MutableFlowState?, fourth as Float?, v, 17)
        18 -> ActionContinuation(third as MutableValueState?, fourth as AnimationTicker?, v, 18)
            .also { it.first = l }
        19 -> ActionContinuation(third as ClassifierHolder?, fourth as TwoArgFunction?, v, 19)
        20 -> ActionContinuation(second as Feature?, third as AtomicReference<*>?,
            fourth as TwoArgFunction?, v, 20).also { it.first = l }
        21 -> ActionContinuation(third as InputNode?, fourth as ThreeArgFunction?,
            second as Feature?, v).also { it.first = l }
        22 -> ActionContinuation(fourth as ChannelPump?, v).also { it.first = l }
        else -> ActionContinuation(first as WindowRef?, second as RenderSession?,
            third as Registry?, fourth as Listener?, v, 23)
    }

    /**
     * p1 is the value or failure that the last suspending call resumed with, or Unit on the first
     * run. Bodies 0 and 14 are written inline and the rest have helpers; an index without its own
     * branch, normally 23 from create, runs relayFrame.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        val COROUTINE_SUSPENDED = SuspendSignal.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        // Read once and handed to the helpers that need it; its type differs per body.
        val inputEditText = fourth
        when (switchIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        MathUtils.throwOnFailure(p1)
                        // The receiver stored by create is passed into the block together with the
                        // captured Feature, InputConfig and InputState.
                        val scope = first as InputScope?
                        val block = BlockContinuation(scope, second as Feature?, third as InputConfig?,
                            inputEditText as InputState?, null, 0)
                        label = 1
                        // label is set to 1 first, so that when runScope resumes this continuation
                        // the next entry rethrows any failure instead of starting the scope again.
                        if (ScopeBuilders.runScope(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> MathUtils.throwOnFailure(p1)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // runScope is treated as producing no value: nothingValue is called and null is
                // returned, which invoke replaces with COROUTINE_SUSPENDED anyway.
                CoroutineErrors.nothingValue()
                return null
            }
            1 -> {
                return runMatcher(p1, inputEditText, unit)
            }
            2 -> {
                return switchBlock(p1, inputEditText, unit)
            }
            3 -> {
                return protectedRequest(p1, inputEditText, unit)
            }
            4 -> {
                return protectedDelete(p1, inputEditText, unit)
            }
            5 -> {
                return deleteOrder(p1, unit)
            }
            6 -> {
                return loadOrders(p1, "", unit)
            }
            7 -> {
                return loadList(p1, unit)
            }
            8 -> {
                return loadProducts(p1)
            }
            9 -> {
                return registerProduct(p1)
            }
            10 -> {
                return requestDeletionCode(p1)
            }
            11 -> {
                return uploadAvatar(p1)
            }
            12 -> {
                return uploadTransferProof(p1)
            }
            13 -> {
                return captureScroll(p1)
            }
            14 -> {
                when (label) {
                    0 -> {
                        MathUtils.throwOnFailure(p1)
                        val receiver = first as ScrollReceiver?
                        val target = second as ScrollTarget
                        val controller = third as ScrollController?
                        val block = ScrollBlock(receiver, controller, inputEditText as Axis?, 9)
                        label = 1
                        // Whether the scroll finishes at once or after a resume at label 1, the
                        // body ends by returning Unit.
                        if (target.scroll(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> MathUtils.throwOnFailure(p1)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            15 -> {
                return flingStep(p1)
            }
            16 -> {
                return processActionState(p1)
            }
            17 -> {
                return runWithRetry(p1)
            }
            18 -> {
                return pollUntilDone(p1)
            }
            19 -> {
                return fetchTextClassifier(p1)
            }
            20 -> {
                return swapAndCollect(p1)
            }
            21 -> {
                return launchCollect(p1)
            }
            22 -> {
                return collectFlow(p1)
            }
        }
        // Index 23 from create, and any other index without a branch above, ends up here.
        return relayFrame(p1, inputEditText, unit)
    }

    /**
     * Animates the AnimatedValue in second toward the target in first, using the MotionSpec held
     * in the third state, then passes the value reached to the callback held in the fourth state.
     */
    private fun runMatcher(p1: Any?, inputEditText: Any?, unit: Any?): Any? {
        val target = first
        val animated = second as AnimatedValue
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                // Already headed for this target: returns at once, so neither a new animation nor
                // the callback runs.
                if (Checks.areEqual(target, animated.targetState.getValue())) {
                    return unit
                }
                val specState = third as MutableValueState
                // The spec is read from state when the animation starts, so the latest spec is
                // used rather than one captured when the body was built.
                val spec = specState.getValue() as MotionSpec?
                label = 1
                if (AnimatedValue.animateTo(animated, target, spec, this, 12) === SuspendSignal.COROUTINE_SUSPENDED) {
                    return SuspendSignal.COROUTINE_SUSPENDED
                }
            }
            1 -> MathUtils.throwOnFailure(p1)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The callback is read only after the animation completes, so a callback replaced
        // meanwhile is the one invoked; a null callback is skipped.
        val callbackState = inputEditText as MutableValueState
        val callback = callbackState.getValue() as Feature?
        if (callback != null) {
            callback.invoke(animated.currentValue())
        }
        return unit
    }

    /**
     * Blocks a rider: POSTs to the block path for the rider id in second, then removes that
     * rider's posts, rider entries and followed entries from the ViewModel. It shows the server's
     * message or a fixed fallback, refreshes the community data and reports true; any Exception is
     * shown as a message and reported as false.
     */
    private fun switchBlock(p1: Any?, inputEditText: Any?, unit: Any?): Any? {
        val callback = inputEditText as CompletionCallback
        val riderId = second as String?
        val l = first as ViewModel
        val riders = l.ridersState
        // Entry check before the try: label 0 is a first run, 1 a resume after the request, and
        // anything else is rejected before loading is touched.
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                // Loading is set only on the first run. Returning COROUTINE_SUSPENDED from inside
                // the try skips the setLoading(false) at the end, so the flag stays on while the
                // request is pending.
                l.setLoading(true)
                val path = "/community/riders/" + riderId + "/block"
                val token = third as String?
                label = 1
                // The token in third goes with the request; on resume the reply arrives as p1 in
                // the else branch.
                suspendAccordingToEndpoint = ApiClient.requestWithDefaults(path, "POST", null, token, this, 4)
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            val result = suspendAccordingToEndpoint as JSONObject
            // Keeps posts whose author id differs from the rider id; a post with no author or id
            // yields the fallback value and is kept. Example: authors r1, r2, r1 with rider id r1
            // leave only the r2 post.
            val posts = ArrayList<Any?>()
            for (post in l.posts()) {
                if (CoreHelpers.stringOr(CoreHelpers.objectAt(post as JSONObject, "author"), "id", "") != riderId) {
                    posts.add(post)
                }
            }
            l.setPosts(posts)
            // The rider list is read from the state at this point, after the reply, so any entries
            // added while the request was pending are filtered too.
            val riderList = riders.getValue() as List<*>
            val remainingRiders = ArrayList<Any?>()
            for (rider in riderList) {
                if (CoreHelpers.stringOr(rider as JSONObject, "id", "") != riderId) {
                    remainingRiders.add(rider)
                }
            }
            riders.setValue(remainingRiders)
            val followed = ArrayList<Any?>()
            for (rider in l.followedRiders()) {
                if (CoreHelpers.stringOr(rider as JSONObject, "id", "") != riderId) {
                    followed.add(rider)
                }
            }
            l.followedRidersState.setValue(followed)
            // The server's message is shown when the reply has one; otherwise the fixed text is.
            l.showMessage(CoreHelpers.stringOr(result, "message", "已屏蔽该骑友。"))
            l.refreshCommunity()
            callback.invoke(true)
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                callback.invoke(false)
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        // Single normal exit for both the success path and a handled Exception.
        l.setLoading(false)
        return unit
    }

    /**
     * Claims a coupon by POSTing to the claim path built from the coupon id in second, with the
     * token in third; the callback receives the claimed coupon id or null.
     */
    private fun protectedRequest(p1: Any?, inputEditText: Any?, unit: Any?): Any? {
        val callback = inputEditText as CouponClaimCallback
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                l.setLoading(true)
                val path = "/customer/coupons/" + (second as String?) + "/claim"
                val token = third as String?
                label = 1
                suspendAccordingToEndpoint = ApiClient.requestWithDefaults(path, "POST", null, token, this, 4)
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            // A reply without a coupon object or id gives the fallback value, which still
            // overwrites claimedCouponState.
            val couponId = CoreHelpers.stringOr(
                CoreHelpers.objectAt(suspendAccordingToEndpoint as JSONObject, "coupon"), "id", "")
            l.claimedCouponState.setValue(couponId)
            // A blank id is reported as null, the same value the error path sends, so the callback
            // sees both cases alike.
            callback.invoke(if (TextChecks.isBlank(couponId)) null else couponId)
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                callback.invoke(null)
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return unit
    }

    /**
     * Deletes a community post by the id in second, then drops it from both the feed list and the
     * user's own posts before refreshing.
     */
    private fun protectedDelete(p1: Any?, inputEditText: Any?, unit: Any?): Any? {
        val callback = inputEditText as CompletionCallback
        val postId = second as String?
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                l.setLoading(true)
                // A null post id throws here, inside the try, so it is handled like a request
                // error: the message is shown and the callback gets false.
                val path = "/community/posts/" + postId!!
                val token = third as String?
                label = 1
                suspendAccordingToEndpoint = ApiClient.requestWithDefaults(path, "DELETE", null, token, this, 4)
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            val result = suspendAccordingToEndpoint as JSONObject
            val posts = ArrayList<Any?>()
            for (post in l.posts()) {
                if (CoreHelpers.stringOr(post as JSONObject, "id", "") != postId) {
                    posts.add(post)
                }
            }
            l.setPosts(posts)
            // The same id filter is applied to myPosts separately from the feed list.
            val ownPosts = ArrayList<Any?>()
            for (post in l.myPosts()) {
                if (CoreHelpers.stringOr(post as JSONObject, "id", "") != postId) {
                    ownPosts.add(post)
                }
            }
            l.setMyPosts(ownPosts)
            l.showMessage(CoreHelpers.stringOr(result, "message", "分享已删除。"))
            l.refreshCommunity()
            callback.invoke(true)
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                callback.invoke(false)
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return unit
    }

    /**
     * Deletes an order: the callback is in second, the order id in third and the token in fourth,
     * as the first constructor's parameter order places them.
     */
    private fun deleteOrder(p1: Any?, unit: Any?): Any? {
        val callback = second as Feature
        val orderId = third as String?
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (label == 0) {
                l.setLoading(true)
                val path = "/customer/orders/" + orderId
                val token = fourth as String?
                label = 1
                // The reply body is not used; only whether the request succeeds matters.
                if (ApiClient.requestWithDefaults(path, "DELETE", null, token, this, 4) === SuspendSignal.COROUTINE_SUSPENDED) {
                    return SuspendSignal.COROUTINE_SUSPENDED
                }
            } else {
                MathUtils.throwOnFailure(p1)
            }
            val orders = ArrayList<Any?>()
            for (order in l.orders()) {
                if (CoreHelpers.stringOr(order as JSONObject, "id", "") != orderId) {
                    orders.add(order)
                }
            }
            l.setOrders(orders)
            // If the deleted order is the active one, the active order becomes an empty JSONObject
            // rather than null.
            if (CoreHelpers.stringOr(l.activeOrderState.getValue() as JSONObject, "id", "") == orderId) {
                l.setActiveOrder(JSONObject())
            }
            // A fixed message is shown; unlike the post and rider bodies, no server message is
            // read.
            l.showMessage("订单已删除。")
            callback.invoke(true)
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                callback.invoke(false)
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return unit
    }

    /**
     * Fetches the order list, optionally filtered by status, into the ViewModel; errors are only
     * shown as a message since this body has no callback.
     */
    private fun loadOrders(p1: Any?, emptySuffix: String, unit: Any?): Any? {
        val status = third as String?
        val viewModel = second as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val target: ViewModel
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                viewModel.setLoading(true)
                // Example: status paid gives /customer/orders?status=paid; a blank or null status
                // appends emptySuffix instead, which invokeSuspend passes as a constant.
                val query = if (!TextChecks.isBlank(status)) "?status=" + status else emptySuffix
                val path = "/customer/orders" + query
                val token = fourth as String?
                first = viewModel
                label = 1
                suspendAccordingToEndpoint = ApiClient.requestWithDefaults(path, null, null, token, this, 6)
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
                target = viewModel
            } else {
                target = first as ViewModel
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            // listAt pulls the orders array out of the reply into the ViewModel read back from
            // first.
            target.setOrders(CoreHelpers.listAt(suspendAccordingToEndpoint as JSONObject, "orders"))
        } catch (exception: Exception) {
            try {
                viewModel.showMessage(ViewModel.errorMessage(exception))
            } catch (throwable: Throwable) {
                viewModel.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            viewModel.setLoading(false)
            throw throwable
        }
        viewModel.setLoading(false)
        return unit
    }

    /**
     * Loads a list from the path in second with the token in third, and stores the part of the
     * reply chosen by the ListKind in fourth.
     */
    private fun loadList(p1: Any?, unit: Any?): Any? {
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                l.setLoading(true)
                val path = second as String?
                val token = third as String?
                label = 1
                suspendAccordingToEndpoint = ApiClient.requestWithDefaults(path, null, null, token, this, 6)
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            val result = suspendAccordingToEndpoint as JSONObject
            // The ordinal picks the reply key: 0 products, 1 requests, 2 addresses; any other
            // ListKind stores NoItems.instance. Example: a ListKind with ordinal 2 stores the
            // addresses array.
            val ordinal = (fourth as ListKind).ordinal
            l.setItems(
                when (ordinal) {
                    0 -> CoreHelpers.listAt(result, "products")
                    1 -> CoreHelpers.listAt(result, "requests")
                    2 -> CoreHelpers.listAt(result, "addresses")
                    else -> NoItems.instance
                }
            )
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return unit
    }

    /**
     * Hands the packed velocity in third to the controller's fling handler as a single float along
     * the captured axis, together with the receiver.
     */
    private fun flingStep(p1: Any?): Any? {
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val l = first as ScopedHolder?
                val controller = second as ScrollController
                val handler = controller.flingHandler
                val velocity = (third as VelocityValue).packedValue
                // The factor is -1.0 when the controller is reversed and 1.0 otherwise; the scaled
                // value is then split by axis.
                val scaled = VelocityMath.scale(if (controller.reverseDirection) -1.0f else 1.0f, velocity)
                val axis = fourth as Axis?
                val vel: Float = if (axis === Axis.Vertical) VelocityMath.yOf(scaled) else VelocityMath.xOf(scaled)
                label = 1
                val result = handler.invoke(l, vel, this)
                if (result === SuspendSignal.COROUTINE_SUSPENDED) return SuspendSignal.COROUTINE_SUSPENDED
            }
            1 -> MathUtils.throwOnFailure(p1)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Starts collecting the FlowSource in second into the MutableFlowState in third, according to
     * the StartPolicy in first. Eagerly collects at once, lazily waits on the subscription count
     * first, and any other policy becomes a stream of commands handled by body 16.
     */
    private fun runWithRetry(p1: Any?): Any? {
        val source = second as FlowSource
        val state = third as MutableFlowState
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val policy = first as StartPolicy?
                if (policy === StartPolicies.eagerly) {
                    label = 1
                    if (source.collect(state, this) === SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                    return UnitValue.INSTANCE
                }
                if (policy !== StartPolicies.lazily) {
                    val counts = state.subscriptionCount()
                    val commands = CommandBlock(policy, null)
                    val buffered = BufferedFlow(commands, counts, EmptyContext.instance, -2, OverflowPolicy.SUSPEND)
                    val filter = CommandFilter(2, null, 1)
                    val commandFlow = MathUtils.adaptFlow(MathUtils.adaptFlow(FlowOperator(8, buffered, filter)))
                    // A template only: each call to its invoke makes a body-16 copy with the
                    // command stored in first, bound to the continuation collectLatest supplies.
                    val step = ActionContinuation(source, state, fourth as Float?, null, 16)
                    // Labels 3 and 4 share one resume branch that checks for failure and returns
                    // Unit.
                    label = 4
                    if (FlowCollectors.collectLatest(commandFlow, step, this) === SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                    return UnitValue.INSTANCE
                }
                // Lazy start: waits for the first subscription count CountPredicate accepts, at
                // label 2, then falls through to collect at label 3.
                val counts = state.subscriptionCount()
                val predicate = CountPredicate(2, null)
                label = 2
                if (FlowQueries.firstMatching(counts, predicate, this) === SuspendSignal.COROUTINE_SUSPENDED) {
                    return SuspendSignal.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                MathUtils.throwOnFailure(p1)
                return UnitValue.INSTANCE
            }
            // Resuming after the lazy wait continues to the collect below rather than returning.
            2 -> MathUtils.throwOnFailure(p1)
            3, 4 -> {
                MathUtils.throwOnFailure(p1)
                return UnitValue.INSTANCE
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        label = 3
        if (source.collect(state, this) === SuspendSignal.COROUTINE_SUSPENDED) {
            return SuspendSignal.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }

    /**
     * Applies one command to the state: ordinal 0 collects the source into it, 1 does nothing, 2
     * resets it from the value in fourth; other ordinals report a missing when branch.
     */
    private fun processActionState(p1: Any?): Any? {
        val state = third as MutableFlowState
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                when ((first as ShareCommand).ordinal) {
                    0 -> {
                        val source = second as FlowSource
                        label = 1
                        val result = source.collect(state, this)
                        if (result === SuspendSignal.COROUTINE_SUSPENDED)
                            return SuspendSignal.COROUTINE_SUSPENDED
                    }
                    1 -> {}
                    2 -> {
                        val f = fourth as Float?
                        if (f === FlowMarkers.noValue)
                            throw UnsupportedOperationException(
                                "MutableStateFlow.resetReplayCache is not supported")
                        // compareAndSet is given null as the expected value and the captured value
                        // as the update.
                        state.compareAndSet(null, f)
                    }
                    else -> {
                        CoroutineErrors.noWhenBranch()
                        return null
                    }
                }
            }
            1 -> MathUtils.throwOnFailure(p1)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Frame loop: each pass runs a FrameStep on the frame clock with the state, ticker, progress
     * box and receiver. Whenever progress reaches 0.0 it waits for the StateReader snapshot flow
     * to produce a value ZeroCheck accepts before the next frame. The body leaves only by
     * suspending or by returning null on a restricted context.
     */
    private fun pollUntilDone(p1: Any?): Any? {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val l: ScopedHolder?
        val progress: FloatBox
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                l = first as ScopedHolder?
                progress = FloatBox()
                progress.value = 1.0f
            }
            // Resume after a frame: the box and receiver are read back from second and first. The
            // zero check runs here because the loop skipped it when withFrame suspended.
            1 -> {
                progress = second as FloatBox
                l = first as ScopedHolder?
                MathUtils.throwOnFailure(p1)
                if (progress.value == 0.0f) {
                    val settled = ComposeHelpers.snapshotFlowOf(StateReader(18, l))
                    val check = ZeroCheck(2, null)
                    first = l
                    second = progress
                    label = 2
                    if (FlowQueries.firstMatching(settled, check, this) === suspended)
                        return suspended
                }
            }
            2 -> {
                progress = second as FloatBox
                l = first as ScopedHolder?
                MathUtils.throwOnFailure(p1)
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Fields and label are refreshed on every pass, so any suspension inside the pass resumes
        // with the current box and receiver.
        while (true) {
            val step = FrameStep(third as MutableValueState?, fourth as AnimationTicker?, progress, l, 4)
            first = l
            second = progress
            label = 1
            // A context carrying restrictedKey is rejected before any frame is requested:
            // illegalFrameContext is called and null returned.
            if (currentContext().elementFor(ContextKeys.restrictedKey) != null) {
                FrameErrors.illegalFrameContext()
                return null
            }
            if (FrameClocks.frameClockOf(currentContext()).withFrame(step, this) === suspended) {
                break
            }
            if (progress.value == 0.0f) {
                val settled = ComposeHelpers.snapshotFlowOf(StateReader(18, l))
                val check = ZeroCheck(2, null)
                first = l
                second = progress
                label = 2
                if (FlowQueries.firstMatching(settled, check, this) === suspended) {
                    break
                }
            }
        }
        // Reached only through a break after a suspension, so the result is always
        // COROUTINE_SUSPENDED.
        return suspended
    }

    /**
     * Keeps a usable TextClassifier in the holder under its mutex, then runs the function in
     * fourth against it with a 200 ms limit and returns that result. Label 1 follows taking the
     * lock, 2 loading a classifier, and 3 the final task.
     */
    private fun fetchTextClassifier(p1: Any?): Any? {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val l: AsyncLock
        var textClassifier: TextClassifier?
        if (label == 3) {
            MathUtils.throwOnFailure(p1)
            // Resumed after the final task: its result is returned as is.
            return p1
        }
        if (label == 2) {
            l = first as AsyncLock
            try {
                MathUtils.throwOnFailure(p1)
                // Resumed with the freshly loaded classifier, which may be null. The lock is still
                // held here, so a failure unlocks before propagating.
                textClassifier = p1 as TextClassifier?
            } catch (throwable: Throwable) {
                l.unlock(null)
                throw throwable
            }
        } else {
            val holder: ClassifierHolder
            if (label == 1) {
                holder = second as ClassifierHolder
                l = first as AsyncLock
                MathUtils.throwOnFailure(p1)
            } else if (label == 0) {
                MathUtils.throwOnFailure(p1)
                holder = third as ClassifierHolder
                // The mutex comes from the holder; both are saved before locking so that a resume
                // at label 1 can find them.
                l = holder.mutex
                first = l
                second = holder
                label = 1
                if (l.lock(this) === suspended) {
                    return suspended
                }
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                textClassifier = holder.textClassifier
                // A cached classifier is reused unless it is null or destroyed; otherwise
                // ClassifierLoader runs with a 300 ms limit and whatever it returns, possibly
                // null, is used.
                if (textClassifier == null || textClassifier.isDestroyed) {
                    val timeout = Durations.toDuration(300L, TimeScale.MILLISECONDS)
                    val loader = ClassifierLoader(holder, null, 2)
                    first = l
                    // second is cleared before the load, so only the lock stays referenced across
                    // that suspension.
                    second = null
                    label = 2
                    // The lock stays held while the classifier is being loaded.
                    val loaded = CoreHelpers.timeoutOrNull(timeout, loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    textClassifier = loaded as TextClassifier?
                }
            } catch (throwable: Throwable) {
                l.unlock(null)
                throw throwable
            }
        }
        // Every path reaching here unlocks once; the failure paths above unlock in their own catch
        // blocks instead.
        l.unlock(null)
        val timeout = Durations.toDuration(200L, TimeScale.MILLISECONDS)
        val task = ClassifierTask(textClassifier, fourth as TwoArgFunction?, null, 24)
        // Lock and holder references are dropped before the final suspension; the task may be
        // handed a null classifier.
        first = null
        second = null
        label = 3
        // With label 3 set, a suspended task resumes into the first branch above, which returns
        // the task's result.
        return CoreHelpers.timeoutOrNull(timeout, task, this)
    }

    /**
     * Lets one task at a time run per AtomicReference. The new ActiveTask replaces any previous
     * one, whose job is cancelled and joined before the block in fourth runs on the new task's
     * value. Afterwards the reference is cleared only if it still holds this task.
     */
    private fun swapAndCollect(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val ref = third as AtomicReference<Any?>
        val f: ActiveTask
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val l = first as ScopedHolder
                // The task pairs the job of the receiver's scope context with the value the
                // Feature in second produces for that receiver.
                f = ActiveTask(MathUtils.jobOf(l.scopeContext()), (second as Feature).invoke(l))
                val previous = ref.getAndSet(f) as ActiveTask?
                if (previous != null) {
                    val job = previous.job
                    first = f
                    label = 1
                    // Cancel then join, so the previous task has stopped before this block starts;
                    // f is saved first so a resume at label 1 still has it.
                    job.cancel(null)
                    if (job.join(this) === SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                f = first as ActiveTask
                MathUtils.throwOnFailure(p1)
            }
            2 -> {
                f = first as ActiveTask
                try {
                    MathUtils.throwOnFailure(p1)
                } catch (throwable: Throwable) {
                    // Retries the compare-and-set while the reference still holds f. It stops once
                    // f is removed or once another task has replaced it, so a newer task is never
                    // cleared.
                    while (!ref.compareAndSet(f, null) && ref.get() === f) {}
                    throw throwable
                }
                while (!ref.compareAndSet(f, null) && ref.get() === f) {}
                return p1
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val collect: Any?
        try {
            val block = fourth as TwoArgFunction
            val value = f.value
            first = f
            label = 2
            collect = block.invoke(value, this)
        } catch (throwable: Throwable) {
            while (!ref.compareAndSet(f, null) && ref.get() === f) {}
            throw throwable
        }
        // A suspended block leaves the reference set; it is cleared in branch 2 when the block
        // resumes or fails.
        if (collect === SuspendSignal.COROUTINE_SUSPENDED) {
            return SuspendSignal.COROUTINE_SUSPENDED
        }
        while (!ref.compareAndSet(f, null) && ref.get() === f) {}
        return collect
    }

    /**
     * Runs an InputHandlerBlock on the captured InputNode, wrapping the node in an
     * InputNodeAdapter and passing the receiver, the function in fourth and the Feature in second.
     */
    private fun launchCollect(p1: Any?): Any? {
        val config = third as InputNode
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val l = first as ScopedHolder?
                val adapter = InputNodeAdapter(config)
                val block = InputHandlerBlock(l, adapter,
                    fourth as ThreeArgFunction?, second as Feature?, null)
                label = 1
                val result = ComposeHelpers.runOnNode(config, block, this)
                if (result === SuspendSignal.COROUTINE_SUSPENDED)
                    return SuspendSignal.COROUTINE_SUSPENDED
            }
            1 -> MathUtils.throwOnFailure(p1)
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Pump loop: while the receiver's scope is active, receives a Message from the pump's channel
     * and processes it against the pump's target, then repeats. activeJob is set to null whenever
     * the loop ends, normally or by a throwable.
     */
    private fun collectFlow(p1: Any?): Any? {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val af = fourth as ChannelPump
        val l: ScopedHolder?
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                l = first as ScopedHolder?
            }
            1 -> {
                // Resume after a receive: the target and pump saved before it are read back, so
                // the message is processed against that target even if the pump's target changed
                // meanwhile.
                val target = third as PumpTarget?
                val pump = second as ChannelPump
                l = first as ScopedHolder?
                try {
                    MathUtils.throwOnFailure(p1)
                    val message = p1 as Message?
                    first = l
                    // second and third are cleared before processing, so only the receiver stays
                    // referenced during that suspension.
                    second = null
                    third = null
                    label = 2
                    if (pump.process(target, message, this) === suspended) {
                        return suspended
                    }
                } catch (throwable: Throwable) {
                    af.activeJob = null
                    throw throwable
                }
            }
            2 -> {
                l = first as ScopedHolder?
                try {
                    MathUtils.throwOnFailure(p1)
                } catch (throwable: Throwable) {
                    af.activeJob = null
                    throw throwable
                }
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // The receiver read from first is dereferenced with !!; a missing receiver throws
            // inside the try, so activeJob is still cleared.
            while (MathUtils.isActive(l!!.scopeContext())) {
                val target = af.target
                val channel = af.channel
                first = l
                second = af
                // The target is read before receive and saved in third, so a resume at label 1
                // processes the message against the same target.
                third = target
                label = 1
                val read = channel.receive(this)
                if (read === suspended) {
                    return suspended
                }
                val message = read as Message?
                first = l
                second = null
                third = null
                label = 2
                if (af.process(target, message, this) === suspended) {
                    return suspended
                }
            }
        } catch (throwable: Throwable) {
            af.activeJob = null
            throw throwable
        }
        af.activeJob = null
        return UnitValue.INSTANCE
    }

    /**
     * Fetches products: signed-in sessions use the storefront catalog with the token in third,
     * others the public product list for the locale in fourth. Any throwable, including a failed
     * cast of the reply, becomes a FailureResult. The outcome, reply or FailureResult, is returned
     * wrapped in SuccessResult.
     */
    private fun loadProducts(p1: Any?): Any? {
        val l = first as ScopedHolder?
        val outcome: Any?
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val viewModel = second as ViewModel
                val token = third as String?
                val locale = fourth as String?
                outcome = try {
                    val signedIn = viewModel.session().isSignedIn
                    val suspendAccordingToEndpoint: Any?
                    if (signedIn) {
                        // first is cleared before either request; labels 1 and 2 record which
                        // endpoint was called, but both resume the same way.
                        first = null
                        label = 1
                        suspendAccordingToEndpoint = ApiClient.requestWithDefaults("/storefront/catalog", null, null, token, this, 6)
                    } else {
                        // A null locale throws here and is caught below as a FailureResult.
                        val path = "/public/products?locale=" + locale!!
                        first = null
                        label = 2
                        suspendAccordingToEndpoint = ApiClient.requestWithDefaults(path, null, null, null, this, 14)
                    }
                    if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                        return suspendAccordingToEndpoint
                    }
                    suspendAccordingToEndpoint as JSONObject
                } catch (exception: Throwable) {
                    FailureResult(exception)
                }
            }
            1, 2 -> {
                outcome = try {
                    MathUtils.throwOnFailure(p1)
                    p1 as JSONObject
                } catch (exception: Throwable) {
                    FailureResult(exception)
                }
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return SuccessResult(outcome)
    }

    /**
     * Registers a product: POSTs a body whose sn field holds second, replaces the ViewModel's
     * items with the products array from the reply and reports true; Exceptions are shown and
     * reported as false.
     */
    private fun registerProduct(p1: Any?): Any? {
        val callback = fourth as RegistrationCallback
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                l.setLoading(true)
                // JSONObject.put with a null value removes the key, so a null serial sends an
                // empty body.
                val body = JSONObject().put("sn", second as String?)
                val token = third as String?
                label = 1
                suspendAccordingToEndpoint = ApiClient.request(
                    "/customer/products/register",
                    "POST",
                    body,
                    token,
                    this,
                )
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            // The whole item list is replaced by the reply's products array, not appended to.
            l.setItems(CoreHelpers.listAt(suspendAccordingToEndpoint as JSONObject, "products"))
            l.showMessage("产品注册成功。")
            callback.invoke(true)
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                callback.invoke(false)
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return UnitValue.INSTANCE
    }

    /**
     * Requests an account-deletion verification code over the channel in second. The callback gets
     * true with the reply's masked target, or false with an empty string on error.
     */
    private fun requestDeletionCode(p1: Any?): Any? {
        val callback = fourth as CodeSentCallback
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                l.setLoading(true)
                val body = JSONObject().put("channel", second as String?)
                val token = third as String?
                label = 1
                suspendAccordingToEndpoint = ApiClient.request(
                    "/customer/auth/deletion/verification-codes",
                    "POST",
                    body,
                    token,
                    this,
                )
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            val result = suspendAccordingToEndpoint as JSONObject
            l.showMessage(CoreHelpers.stringOr(result, "message", "注销验证码已发送。"))
            // A reply without maskedTarget still reports true, with the fallback value as the
            // target.
            callback.invoke(true, CoreHelpers.stringOr(result, "maskedTarget", ""))
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                callback.invoke(false, "")
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return UnitValue.INSTANCE
    }

    /**
     * Uploads an avatar: the Uri in third goes through prepareUpload with a 3 MiB cap (3 * 1024 *
     * 1024 = 3,145,728 bytes) and is sent to the avatar endpoint. The returned profile is stored,
     * forwarded to profileCallback and reported as true.
     */
    private fun uploadAvatar(p1: Any?): Any? {
        val p = second as Feature
        val l = first as ViewModel
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint: Any?
            if (label == 0) {
                l.setLoading(true)
                // prepareUpload runs inside the try, so if it throws an Exception the error path
                // shows it and reports false.
                val w = l.prepareUpload(third as Uri?, "avatar.jpg",
                    3 * 1024 * 1024, "头像不能超过 3 MiB。")
                val token = fourth as String?
                label = 1
                suspendAccordingToEndpoint = ApiClient.upload(
                    "/customer/auth/avatar", w.bytes, w.fileName, w.mimeType,
                    token, this,
                )
                if (suspendAccordingToEndpoint === SuspendSignal.COROUTINE_SUSPENDED) {
                    return suspendAccordingToEndpoint
                }
            } else {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint = p1
            }
            val profile = suspendAccordingToEndpoint as JSONObject
            l.setProfile(profile)
            l.profileCallback.invoke(profile)
            l.showMessage("头像已更新。")
            p.invoke(true)
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
                p.invoke(false)
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return UnitValue.INSTANCE
    }

    /**
     * Two-step transfer proof: reads the image at the Uri in second, uploads it for the order id
     * in third, then POSTs the returned path to that order's transfer-proof endpoint with the
     * token in fourth and stores the updated order. Label 1 follows the upload and 2 the POST;
     * errors are only shown as a message.
     */
    private fun uploadTransferProof(p1: Any?): Any? {
        val fd = fourth as String?
        val str = third as String?
        val uri = second as Uri?
        val l = first as ViewModel
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        if (label == 0) {
            MathUtils.throwOnFailure(p1)
        } else if (label != 1 && label != 2) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val suspendAccordingToEndpoint2: Any?
            if (label == 2) {
                MathUtils.throwOnFailure(p1)
                suspendAccordingToEndpoint2 = p1
            } else {
                val suspendAccordingToEndpoint: Any?
                if (label == 1) {
                    MathUtils.throwOnFailure(p1)
                    suspendAccordingToEndpoint = p1
                } else {
                    l.setLoading(true)
                    val resolver = l.appContext.contentResolver
                    // Fallback name used when the provider gives no display name.
                    var fileName = "transfer-proof.jpg"
                    val cursor = resolver.query(
                        uri!!, arrayOf("_display_name", "_size"), null, null, null)
                    // Size is -1 when there is no cursor, no row or no _size column; -1 passes the
                    // early check, leaving only the byte count read later to be checked.
                    val size: Long = if (cursor == null) {
                        -1L
                    } else {
                        cursor.use { rows ->
                            if (rows.moveToFirst()) {
                                val nameIndex = rows.getColumnIndex("_display_name")
                                if (nameIndex >= 0) {
                                    val name = rows.getString(nameIndex)
                                    if (name != null) {
                                        fileName = name
                                    }
                                }
                                val sizeIndex = rows.getColumnIndex("_size")
                                if (sizeIndex >= 0) rows.getLong(sizeIndex) else -1L
                            } else {
                                -1L
                            }
                        }
                    }
                    // Early reject from provider metadata before any reading: the limit is 8 *
                    // 1024 * 1024 = 8,388,608 bytes, so a reported size of 9,000,000 fails here.
                    if (size > 8L * 1024 * 1024) {
                        throw ApiException(0, "TRANSFER_PROOF_TOO_LARGE", "转账截图不能超过 8 MiB。")
                    }
                    // A null stream becomes an ApiException, handled on the same error path as a
                    // failed request.
                    val stream = resolver.openInputStream(uri) ?: throw ApiException(
                        0, "TRANSFER_PROOF_UNREADABLE", "无法读取这张图片，请重新选择。")
                    val bytes = stream.use { inputStream -> ResponseCloser.readAll(inputStream) }
                    // Checked again on the bytes actually read, which covers providers that report
                    // no size or a smaller one.
                    if (bytes.size > 8 * 1024 * 1024) {
                        throw ApiException(0, "TRANSFER_PROOF_TOO_LARGE", "转账截图不能超过 8 MiB。")
                    }
                    val imagePath = "/customer/orders/" + str + "/transfer-proof/image"
                    val type = resolver.getType(uri)
                    // Content type from the resolver, or image/jpeg when it has none.
                    val mimeType = type ?: "image/jpeg"
                    label = 1
                    suspendAccordingToEndpoint = ApiClient.upload(imagePath, bytes, fileName, mimeType, fd, this)
                    if (suspendAccordingToEndpoint === suspended) {
                        return suspended
                    }
                }
                val obj = suspendAccordingToEndpoint as JSONObject
                val proofPath = "/customer/orders/" + str + "/transfer-proof"
                // The upload reply's path field becomes imagePath; a reply without it sends the
                // fallback value.
                val body = JSONObject().put("imagePath", CoreHelpers.stringOr(obj, "path", ""))
                label = 2
                suspendAccordingToEndpoint2 = ApiClient.request(proofPath, "POST", body, fd, this)
                if (suspendAccordingToEndpoint2 === suspended) {
                    return suspended
                }
            }
            val result = suspendAccordingToEndpoint2 as JSONObject
            // The reply's order object replaces the active order; the message shown is the
            // server's or a fixed fallback.
            l.setActiveOrder(CoreHelpers.objectAt(result, "order"))
            l.showMessage(CoreHelpers.stringOr(result, "message", "转账截图已提交，等待财务审核。"))
        } catch (exception: Exception) {
            try {
                l.showMessage(ViewModel.errorMessage(exception))
            } catch (throwable: Throwable) {
                l.setLoading(false)
                throw throwable
            }
        } catch (throwable: Throwable) {
            l.setLoading(false)
            throw throwable
        }
        l.setLoading(false)
        return UnitValue.INSTANCE
    }

    /**
     * Converts the captured Rect to IntBounds, lets the delegate capture that area in the session,
     * and passes the returned bounds, converted back to a Rect, to the Consumer in fourth.
     */
    private fun captureScroll(p1: Any?): Any? {
        val result: Any?
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val handler = first as ScrollCaptureDelegate
                val session = second as ScrollCaptureSession?
                val rect = third as Rect
                // IntBounds is built from left, top, right and bottom, in the Rect's own order.
                val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                label = 1
                result = handler.capture(session, bounds, this)
                if (result === SuspendSignal.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            1 -> {
                MathUtils.throwOnFailure(p1)
                result = p1
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The capture result must be an IntBounds; the Consumer is called only after the capture
        // completes.
        val bounds = result as IntBounds
        @Suppress("UNCHECKED_CAST")
        (fourth as Consumer<Any?>).accept(ResponseCloser.toRect(bounds))
        return UnitValue.INSTANCE
    }

    /**
     * Snapshots the window record's source when a record exists, runs the session's work in its
     * run context with the current frame clock, and removes the listener from the registry when
     * that work finishes or fails. The listener stays registered while the body is suspended.
     */
    private fun relayFrame(p1: Any?, inputEditText: Any?, unit: Any?): Any? {
        val listener = inputEditText as Listener?
        val registry = third as Registry
        val session = second as RenderSession
        when (label) {
            0 -> {
                MathUtils.throwOnFailure(p1)
                val record = (first as WindowRef).record as RecordInfo?
                if (record != null) {
                    // Only when the WindowRef has a record; otherwise the session runs without a
                    // snapshot.
                    record.snapshot = ScopeBuilders.captureSnapshot(session.source)
                }
                try {
                    // label is set inside the try, so a throw while building the block or from
                    // runIn still removes the listener.
                    label = 1
                    val block = SessionBlock(session, null)
                    val clock = FrameClocks.frameClockOf(currentContext())
                    val result = ContextRunners.runIn(
                        session.runContext, BlockContinuation(session, block, clock, null, 9), this)
                    if (result === SuspendSignal.COROUTINE_SUSPENDED) {
                        return SuspendSignal.COROUTINE_SUSPENDED
                    }
                } catch (throwable: Throwable) {
                    registry.listeners().remove(listener)
                    throw throwable
                }
            }
            1 -> {
                try {
                    MathUtils.throwOnFailure(p1)
                } catch (throwable: Throwable) {
                    registry.listeners().remove(listener)
                    throw throwable
                }
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Removal on the normal path; the catch blocks above do the same before rethrowing, so
        // each completed run removes the listener once.
        registry.listeners().remove(listener)
        return unit
    }
}
