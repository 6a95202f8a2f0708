/*
 * Packs several unrelated suspend bodies into one suspend-lambda class, chosen by caseIndex:
 * customer order and account requests, checkout and product loading, text input session setup,
 * bringing a text selection into view, a gesture loop, recomposer startup, snapshot-value
 * observation, flow collection and drag scrolling. invoke asks m for a fresh instance that carries
 * the same captured values plus the incoming receiver, then drives its invokeSuspend with Unit.
 * The five Arg fields hold captured inputs and also act as spill slots for locals that must
 * outlive a suspension. Before each suspending call a body saves those locals and sets
 * resumeLabel, because the resumed call rebuilds its locals from these fields alone.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import unnamed.EventHandler as Continuation
import unnamed.Feature as Function1
import unnamed.KindedNode as SuspendLambda

/**
 * Suspend lambda that carries several coroutine bodies at once; [caseIndex] picks the body
 * and [resumeLabel] is the state of its hand-written state machine.
 */
class CustomerActionCoroutine : SuspendLambda, Function2 {
    /**
     * Captured input for some cases (view model, requester, pointer node) and, for others, the
     * receiver handed in by m or a value spilled across a suspension, such as the fetched address
     * list in case 2 or the Job in case 9.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Captured input in most cases; in case 10 it is the receiving collector, which is re-saved
     * before every suspension.
     */
    @JvmField
    var secondArg: Any? = null
    /**
     * The only Arg field that is never reassigned after construction, so each body may read it on
     * every resume without saving it; m passes it to the copy as the captured value.
     */
    @JvmField
    val thirdArg: Any?
    @JvmField
    var fourthArg: Any? = null
    /**
     * Holds a captured input at creation and is reused as a spill slot, for example for the second
     * deferred in cases 2 and 3, the observer handle in case 9 and the target reference in the
     * fallback case.
     */
    @JvmField
    var fifthArg: Any? = null
    /**
     * Resume point of the current body: 0 means first entry, and each suspending call stores its
     * own number here beforehand. Any value a body does not expect makes it throw the "resume
     * before invoke" error.
     */
    @JvmField
    var resumeLabel = 0
    /**
     * Chooses the body that invoke, m and invokeSuspend run; each constructor fixes it and it
     * never changes afterwards.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Builds the case 1 coroutine, which updates one order with an action; index 1 is set here
     * rather than passed in.
     */
    constructor(
        viewModel: AccountViewModel,
        orderId: String,
        action: String,
        token: String,
        createResult: Function1,
        completion: Continuation?
    ) : super(2, completion) {
        // Case 1 reads the view model from firstArg, the order id from fourthArg, the action from
        // secondArg, the token from thirdArg and the result callback from fifthArg, so these slots
        // must match invokeSuspend case 1.
        caseIndex = 1
        firstArg = viewModel
        fourthArg = orderId
        secondArg = action
        thirdArg = token
        fifthArg = createResult
    }

    /**
     * Used for cases 2 and 3, which both load data with a token; the scope receiver is placed
     * afterwards by m into fifthArg (case 2) or firstArg (case 3).
     */
    constructor(index: Int, viewModel: AccountViewModel, completion: Continuation?, phone: String) : super(2, completion) {
        caseIndex = index
        this.secondArg = viewModel
        this.thirdArg = phone
    }

    /**
     * Builds the case 10 observer; the collector receiver is placed into secondArg by m.
     */
    constructor(action: Action, completion: Continuation?) : super(2, completion) {
        caseIndex = 10
        this.thirdArg = action
    }

    /**
     * General constructor used by cases 0 and 11, which keep firstArg free for the receiver that m
     * stores afterwards.
     */
    constructor(fourth: Any?, fifth: Any?, second: Any?, third: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        caseIndex = index
        this.fourthArg = fourth
        this.fifthArg = fifth
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * General constructor used by case 9 and the fallback case, which leave firstArg and fourthArg
     * empty until the body fills them.
     */
    constructor(fifth: Any?, second: Any?, third: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        caseIndex = index
        this.fifthArg = fifth
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * General constructor for cases 4 through 8, which take all five captured values and ignore
     * the receiver passed to m.
     */
    constructor(first: Any?, fourth: Any?, fifth: Any?, second: Any?, third: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        caseIndex = index
        this.firstArg = first
        this.fourthArg = fourth
        this.fifthArg = fifth
        this.secondArg = second
        this.thirdArg = third
    }

    // Registers with the recomposer, runs the recompose block and always unregisters afterwards.
    private fun runRecomposer(result: Any?): Any? {
        // At label 0 this claims the recomposer, registers an apply observer and the recomposer's
        // info, invalidates every known scope, then suspends in coroutineScope; at label 1 it only
        // restores the saved job and handle. Both paths share the cleanup after the if.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = resumeLabel
        val job: Job
        val handle: ApplyObserverHandle
        var failure: Throwable? = null
        if (label == 0) {
            CoroutineSupport.throwOnFailure(result)
            // The Job of the receiving scope is what marks this recomposer as running, so the
            // cleanup below can release it only if it is still the same Job.
            job = CoroutineSupport.getJob((firstArg as CoroutineScope).coroutineContext)
            val recomposer = fifthArg as Recomposer
            // Under the state lock: a recorded close cause is rethrown, a state ordered at or
            // before ShuttingDown is rejected, and a second runner is refused, so at most one
            // runner holds the recomposer at a time.
            synchronized(recomposer.stateLock) {
                val closeCause = recomposer.closeCause
                if (closeCause != null) {
                    throw closeCause
                }
                if ((recomposer._state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.runnerJob = job
                if (recomposer.deriveStateLocked() != null) {
                    RuntimeErrors.throwIllegalState("called outside of runRecomposeAndApplyChanges")
                }
            }
            // The observer is added after advancing the global snapshot and is appended to
            // applyObservers under the snapshot lock, replacing the list instead of mutating it.
            val observer = TaggedCallback(21, fifthArg as Recomposer)
            SnapshotKt.advanceGlobalSnapshot(SnapshotKt.emptyLambda)
            synchronized(SnapshotKt.lock) {
                SnapshotKt.applyObservers = CollectionsKt.plus(SnapshotKt.applyObservers, observer)
            }
            handle = ApplyObserverHandle(observer)
            val info = (fifthArg as Recomposer).recomposerInfo
            var running: MutableStateFlow
            var current: PersistentOrderedSet
            var updated: PersistentOrderedSet
            // Lock-free append of this recomposer's info to a persistent ordered set kept as a
            // linked map. For example, with the set {A} where A maps to (END, END), adding B maps
            // A to (END, B) and B to (A, END), giving first A and last B. The loop retries when
            // another thread changed the set in between, and stops at once when info is already
            // present.
            do {
                running = Recomposer._runningRecomposers
                current = running.value as PersistentOrderedSet
                val endOfChain = SharedObject.END_OF_CHAIN
                val map = current.hashMap
                if (map.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    val newMap = map.put(info, Links(endOfChain, endOfChain))
                    updated = PersistentOrderedSet(info, info, newMap)
                } else {
                    val last = current.lastElement
                    val lastLinks = map.get(last)!! as Links
                    val newMap = map.put(last, Links(lastLinks.previous, info)).put(info, Links(last, endOfChain))
                    updated = PersistentOrderedSet(current.firstElement, info, newMap)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            // Failures from here on are held in failure and rethrown only after the cleanup below,
            // so the observer handle and the running registration are always released.
            try {
                val recomposer2 = fifthArg as Recomposer
                val compositions = synchronized(recomposer2.stateLock) {
                    recomposer2.getKnownCompositions()
                }
                val size = compositions.size
                // Invalidates every recompose scope in every known composition, so everything
                // recomposes once when the runner starts; slots that are not scopes or have no
                // owner are skipped.
                for (i in 0 until size) {
                    for (slot in (compositions.get(i) as CompositionImpl).slotTable.slots) {
                        val scope: RecomposeScopeImpl?
                        if (slot is RecomposeScopeImpl) {
                            scope = slot
                        } else {
                            scope = null
                        }
                        if (scope != null) {
                            val owner = scope.owner
                            if (owner != null) {
                                owner.invalidate(scope, null)
                            }
                        }
                    }
                }
                // The job and handle are saved into firstArg and fourthArg before suspending,
                // because the label 1 path restores them from there.
                val block = SuspendTask(secondArg as RecomposeBlock, thirdArg as FrameClock, null, 19)
                firstArg = job
                fourthArg = handle
                resumeLabel = 1
                val scopeResult = ScopeBuilders.coroutineScope(block, this)
                if (scopeResult === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            // Resuming with a label other than 1 reports the "resume before invoke" error; the
            // null return is reached only if that call returns.
            if (label != 1) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = fourthArg as ApplyObserverHandle
            job = firstArg as Job
            try {
                // A failure delivered with the resume is captured so it reaches the shared cleanup
                // instead of skipping it.
                CoroutineSupport.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Cleanup on every path: disposes the observer, frees runnerJob only if this run still
        // owns it, checks that no state is pending, and removes the info from the running set
        // before rethrowing any failure.
        handle.dispose()
        val recomposer = fifthArg as Recomposer
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                RuntimeErrors.throwIllegalState("called outside of runRecomposeAndApplyChanges")
            }
        }
        RunningRecomposers.removeRunning((fifthArg as Recomposer).recomposerInfo)
        if (failure != null) {
            throw failure
        }
        return Unit.INSTANCE
    }

    /**
     * Each case creates a fresh copy through m with the receiver p1, then starts it with Unit. The
     * copy's outcome is returned, except for cases 0 and 10.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (caseIndex) {
            // Cases 0 and 10 discard the copy's result and always report suspension; their bodies
            // end only by throwing, so no normal result is lost.
            0 -> {
                val scope = p1 as CoroutineScope
                (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
                return suspended
            }
            1 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            3 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            4 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            5 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            6 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            7 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            8 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            9 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            10 -> {
                val collector = p1 as ValueCollector
                (m(p2 as Continuation?, collector) as CustomerActionCoroutine).invokeSuspend(unit)
                return suspended
            }
            11 -> {
                val scope = p1 as CoroutineScope
                return (m(p2 as Continuation?, scope) as CustomerActionCoroutine).invokeSuspend(unit)
            }
            else -> {
                val receiver = p1 as ScrollReceiver
                return (m(p2 as Continuation?, receiver) as CustomerActionCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured values of this instance into a new one with the given completion, using
     * the same constructor and slot layout as the original. The receiver value is stored in the
     * slot the body reads it from (firstArg for 0, 3, 9, 11 and the fallback, fifthArg for 2,
     * secondArg for 10); cases 1 and 4 through 8 ignore it.
     */
    override fun m(completion: Continuation?, value: Any?): Continuation {
        // Read once because thirdArg is the captured value in every case, and each branch passes
        // it back as the copy's thirdArg.
        val captured = thirdArg
        when (caseIndex) {
            0 -> {
                val coroutine = CustomerActionCoroutine(
                    fourthArg as TextInputSession, fifthArg as Function1?, secondArg as TextInputAdapter,
                    captured as TextInputOwner, completion, 0
                )
                coroutine.firstArg = value
                return coroutine
            }
            1 -> return CustomerActionCoroutine(
                firstArg as AccountViewModel, fourthArg as String, secondArg as String, captured as String,
                fifthArg as Function1, completion
            )
            2 -> {
                // The scope goes into fifthArg because case 2 reads it from there and later reuses
                // firstArg for the address list.
                val coroutine = CustomerActionCoroutine(2, secondArg as AccountViewModel, completion, captured as String)
                coroutine.fifthArg = value
                return coroutine
            }
            3 -> {
                val coroutine = CustomerActionCoroutine(3, secondArg as AccountViewModel, completion, captured as String)
                coroutine.firstArg = value
                return coroutine
            }
            4 -> return CustomerActionCoroutine(
                firstArg as AccountViewModel, fourthArg as String, fifthArg as String, secondArg as String,
                captured as TaggedCallback, completion, 4
            )
            5 -> return CustomerActionCoroutine(
                firstArg as AccountViewModel, fourthArg as String, fifthArg as String, secondArg as String,
                captured as ResultCallback, completion, 5
            )
            6 -> return CustomerActionCoroutine(
                firstArg as LegacyFieldState, fourthArg as ObservedState, fifthArg as InputService,
                secondArg as InputConfig, captured as InputMapping, completion, 6
            )
            7 -> return CustomerActionCoroutine(
                firstArg as BringIntoViewHandler, fourthArg as FieldValue, fifthArg as LegacyFieldState,
                secondArg as LayoutResultProxy, captured as OffsetMap, completion, 7
            )
            8 -> return CustomerActionCoroutine(
                firstArg as PointerHandlerNode, fourthArg as GestureConfig, fifthArg as GestureState,
                secondArg as SharedObject, captured as OptionalHandler?, completion, 8
            )
            9 -> {
                val coroutine = CustomerActionCoroutine(
                    fifthArg as Recomposer, secondArg as RecomposeBlock, captured as FrameClock, completion, 9
                )
                coroutine.firstArg = value
                return coroutine
            }
            10 -> {
                val coroutine = CustomerActionCoroutine(captured as Action, completion)
                coroutine.secondArg = value
                return coroutine
            }
            11 -> {
                val coroutine = CustomerActionCoroutine(
                    fourthArg as SourceFlow, fifthArg as ContentState, secondArg as AnimatorHolder,
                    captured as PositionState, completion, 11
                )
                coroutine.firstArg = value
                return coroutine
            }
            else -> {
                val coroutine = CustomerActionCoroutine(
                    fifthArg as DragScrollSession, secondArg as ScrollLogic, captured as ObjectRef, completion, 12
                )
                coroutine.firstArg = value
                return coroutine
            }
        }
    }

    /**
     * Dispatches on caseIndex; each branch is its own state machine driven by resumeLabel, and
     * returns COROUTINE_SUSPENDED when it parks or the body's result when it finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val adapter = secondArg as TextInputAdapter
                val session = fourthArg as TextInputSession
                val label = resumeLabel
                val failure: Throwable
                // Case 0 can only resume by failure: startInputMethod never completes normally, so
                // a normal resume throws KotlinNothingValueException, which is captured like any
                // other failure.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val view: View = session.view
                    // The input method helper is shared by the handwriting task and the request,
                    // so both talk to the same view.
                    val inputMethodManager = InputSupport(view)
                    val request = TextInputRequest(session.view, LocalToScreenCallback(thirdArg as TextInputOwner), inputMethodManager)
                    // Handwriting support is launched as a child of the receiver scope only when
                    // the platform reports it.
                    if (StylusHandwriting.isSupported) {
                        SharedFunctions.launch(scope, null, SuspendBlock(adapter, inputMethodManager, null, 2), 3)
                    }
                    // The optional initializer is applied to the request before it becomes the
                    // adapter's current request and before the input method starts.
                    val initializeRequest = fifthArg as Function1?
                    if (initializeRequest != null) {
                        initializeRequest.invoke(request)
                    }
                    adapter.currentRequest = request
                    try {
                        resumeLabel = 1
                        // Suspends inside the input method session; if starting throws, the
                        // failure is handled below like a failed resume.
                        session.startInputMethod(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Every exit from case 0 is a throw, and each one clears the adapter's current
                // request first, so a finished session never stays registered.
                adapter.currentRequest = null
                throw failure
            }
            1 -> {
                val createResult = fifthArg as Function1
                val action = secondArg as String
                val orderId = fourthArg as String
                val viewModel = firstArg as AccountViewModel
                val label = resumeLabel
                // Case 1 shape (shared with 4 and 5): label 0 starts the request, label 1 takes
                // the response from result. Both then run the same update code inside the same try
                // blocks.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    // The inner catch turns any Exception into a message and createResult(false);
                    // the outer catch only clears the busy flag for other Throwables and rethrows
                    // them. The busy flag is cleared on every completed path.
                    try {
                        val response: Any?
                        if (label != 0) {
                            CoroutineSupport.throwOnFailure(result)
                            response = result
                        } else {
                            viewModel.setBusy(true)
                            // For example, orderId "42" and action "receive" give
                            // "/customer/orders/42/receive", sent as PATCH with no body.
                            val path = "/customer/orders/" + orderId + "/" + action
                            val token = thirdArg as String
                            resumeLabel = 1
                            response = ApiClient.requestWithDefaults(path, "PATCH", null, token, this, 4)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        val updated = response as JSONObject
                        viewModel.setOrderDetail(updated)
                        // Rebuilds the order list with the same order, replacing only entries
                        // whose "id" equals orderId; entries without an id read as "" and so match
                        // only an empty orderId.
                        val orders: Iterable<*> = viewModel.currentOrders()
                        val list = ArrayList<JSONObject>(IterableSizes.sizeOrDefault(orders))
                        for (element in orders) {
                            var order = element as JSONObject
                            if (JsonUtils.stringOrDefault(order, "id", "") == orderId) {
                                order = updated
                            }
                            list.add(order)
                        }
                        viewModel.setOrders(list)
                        // An action of exactly "receive" shows the first fixed message; any other
                        // action shows the second.
                        viewModel.showMessage(
                            if (Intrinsics.areEqual(action, "receive")) "\u5df2\u786e\u8ba4\u6536\u8d27\u3002"
                            else "\u8ba2\u5355\u5df2\u53d6\u6d88\u3002"
                        )
                        createResult.invoke(true)
                    } catch (e: Exception) {
                        viewModel.showMessage(AccountViewModel.errorMessage(e))
                        createResult.invoke(false)
                    }
                } catch (e: Throwable) {
                    viewModel.setBusy(false)
                    throw e
                }
                viewModel.setBusy(false)
                return unit
            }
            2 -> {
                val token = thirdArg as String
                val scope = fifthArg as CoroutineScope?
                val label = resumeLabel
                val addresses: List<*>
                val optionsResult: Any?
                if (label == 2) {
                    addresses = firstArg as List<*>
                    CoroutineSupport.throwOnFailure(result)
                    optionsResult = result
                } else {
                    val deferred: DeferredValue
                    val addressesResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        deferred = fourthArg as DeferredTask
                        CoroutineSupport.throwOnFailure(result)
                        addressesResult = result
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        // Both async tasks start before the first await, so the two requests run
                        // concurrently; the second deferred is saved in fourthArg for the label 1
                        // resume.
                        val addressesJob: AwaitableJob = SharedFunctions.async(scope, null, FetchTask(token, null, 1), 3)
                        deferred = SharedFunctions.async(scope, null, FetchTask(token, null, 2), 3)
                        // Clears the scope slot because the scope is no longer needed once both
                        // tasks are started.
                        fifthArg = null
                        fourthArg = deferred
                        resumeLabel = 1
                        addressesResult = addressesJob.awaitResult(this)
                        if (addressesResult === suspended) {
                            return suspended
                        }
                    }
                    // The parsed addresses move into firstArg before the second suspension,
                    // because the label 2 path reads them back from there.
                    addresses = JsonUtils.objectList(addressesResult as JSONObject, "addresses")
                    fifthArg = null
                    fourthArg = null
                    firstArg = addresses
                    resumeLabel = 2
                    optionsResult = deferred.await(this)
                    if (optionsResult === suspended) {
                        return suspended
                    }
                }
                val options = optionsResult as JSONObject
                val viewModel = secondArg as AccountViewModel
                val checkoutOptions = CheckoutOptions(
                    addresses, JsonUtils.objectList(options, "deliveryMethods"),
                    JsonUtils.objectList(options, "paymentMethods"), 8
                )
                viewModel.checkoutOptions.value = checkoutOptions
                return unit
            }
            3 -> {
                var viewModel = secondArg as AccountViewModel
                val token = thirdArg as String
                val scope = firstArg as CoroutineScope?
                val label = resumeLabel
                val deferred: DeferredValue
                val target: AccountViewModel
                val productsResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        // At label 2 the view model comes from fifthArg rather than secondArg,
                        // because that is where it was saved before the second await.
                        if (label == 2) {
                            viewModel = fifthArg as AccountViewModel
                            CoroutineSupport.throwOnFailure(result)
                            val addressesResult = result
                            val addresses = JsonUtils.objectList(addressesResult as JSONObject, "addresses")
                            viewModel.addresses.value = addresses
                            return unit
                        }
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = fifthArg as AccountViewModel
                    deferred = fourthArg as DeferredTask
                    CoroutineSupport.throwOnFailure(result)
                    productsResult = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val productsJob: AwaitableJob = SharedFunctions.async(scope, null, FetchTask(token, null, 4), 3)
                    deferred = SharedFunctions.async(scope, null, FetchTask(token, null, 3), 3)
                    firstArg = null
                    fourthArg = deferred
                    // The view model is saved in fifthArg so both later resume points can find the
                    // target of the updates.
                    fifthArg = viewModel
                    resumeLabel = 1
                    productsResult = productsJob.awaitResult(this)
                    if (productsResult === suspended) {
                        return suspended
                    }
                    target = viewModel
                }
                val products = JsonUtils.objectList(productsResult as JSONObject, "products")
                target.products.value = products
                firstArg = null
                fourthArg = null
                fifthArg = viewModel
                resumeLabel = 2
                val addressesResult = deferred.await(this)
                if (addressesResult === suspended) {
                    return suspended
                }
                val addresses = JsonUtils.objectList(addressesResult as JSONObject, "addresses")
                viewModel.addresses.value = addresses
                return unit
            }
            4 -> {
                val callback = thirdArg as TaggedCallback
                val viewModel = firstArg as AccountViewModel
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    try {
                        val response: Any?
                        if (label != 0) {
                            CoroutineSupport.throwOnFailure(result)
                            response = result
                        } else {
                            viewModel.setBusy(true)
                            val body = JSONObject().put("channel", fourthArg as String?)
                                .put("target", StringsKt.trim(fifthArg as String).toString())
                            val token = secondArg as String?
                            resumeLabel = 1
                            response = ApiClient.request("/customer/auth/contact/verification-codes", "POST", body, token, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        val json = response as JSONObject
                        // The retry delay defaults to 120 when the field is missing and is raised
                        // to at least 1: a value of 0 or -5 becomes 1, and 30 stays 30.
                        val optInt = json.optInt("retryAfterSeconds", 120)
                        val retryAfter = if (optInt >= 1) optInt else 1
                        // Shows the server's "message" when present, otherwise a fixed message;
                        // the callback then gets true with the delay, or false with 0 on failure.
                        viewModel.showMessage(
                            JsonUtils.stringOrDefault(
                                json, "message",
                                "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536\u3002"
                            )
                        )
                        callback.invoke(true, retryAfter)
                    } catch (e: Exception) {
                        viewModel.showMessage(AccountViewModel.errorMessage(e))
                        callback.invoke(false, 0)
                    }
                } catch (e: Throwable) {
                    viewModel.setBusy(false)
                    throw e
                }
                viewModel.setBusy(false)
                return unit
            }
            5 -> {
                val callback = thirdArg as ResultCallback
                val orderId = fourthArg as String
                val viewModel = firstArg as AccountViewModel
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                }
                try {
                    try {
                        val response: Any?
                        if (label != 0) {
                            CoroutineSupport.throwOnFailure(result)
                            response = result
                        } else {
                            viewModel.setBusy(true)
                            // For example, orderId "42" gives
                            // "/customer/orders/42/shipping-address", with the chosen addressId in
                            // the PATCH body.
                            val path = "/customer/orders/" + orderId + "/shipping-address"
                            val body = JSONObject().put("addressId", fifthArg as String?)
                            val token = secondArg as String?
                            resumeLabel = 1
                            response = ApiClient.request(path, "PATCH", body, token, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        val updated = response as JSONObject
                        val orders: Iterable<*> = viewModel.currentOrders()
                        val list = ArrayList<JSONObject>(IterableSizes.sizeOrDefault(orders))
                        for (element in orders) {
                            var order = element as JSONObject
                            if (JsonUtils.stringOrDefault(order, "id", "") == orderId) {
                                order = updated
                            }
                            list.add(order)
                        }
                        viewModel.setOrders(list)
                        // The detail view is replaced only when it currently shows the same order
                        // id, so another order's open detail is not overwritten.
                        if (JsonUtils.stringOrDefault(viewModel.orderDetail.value as JSONObject?, "id", "") == orderId) {
                            viewModel.setOrderDetail(updated)
                        }
                        viewModel.showMessage("\u6536\u8d27\u5730\u5740\u5df2\u4fee\u6539\u3002")
                        callback.invoke(true)
                    } catch (e: Exception) {
                        viewModel.showMessage(AccountViewModel.errorMessage(e))
                        callback.invoke(false)
                    }
                } catch (e: Throwable) {
                    viewModel.setBusy(false)
                    throw e
                }
                viewModel.setBusy(false)
                return unit
            }
            6 -> {
                val state = firstArg as LegacyFieldState
                val label = resumeLabel
                // Case 6 collects a snapshot flow of the observed state into the input session
                // collector; finishInputSession runs whether collection ends normally or fails.
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    try {
                        val observed = fourthArg as ObservedState
                        val flow: ObservedFlow = FlowOperators.snapshotFlow(StateReader(observed, 3))
                        val collector = InputSessionCollector(
                            state, fifthArg as InputService, secondArg as InputConfig, thirdArg as InputMapping, 1
                        )
                        resumeLabel = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs before any captured failure is rethrown, so the field state's session is
                // finished on every exit.
                SharedFunctions.finishInputSession(state)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            7 -> {
                // Case 7 returns Unit when done, COROUTINE_SUSPENDED while bringing the area into
                // view, and null after the illegal-label report.
                var value: Any? = unit
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val requester = firstArg as BringIntoViewHandler
                    val fieldValue = fourthArg as FieldValue
                    val textDelegate = (fifthArg as LegacyFieldState).textDelegate
                    val layoutResult = (secondArg as LayoutResultProxy).value
                    val offsetMap = thirdArg as OffsetMap
                    resumeLabel = 1
                    // The end of the selection is mapped into transformed text offsets, because
                    // the layout result describes the transformed text.
                    val selectionEnd = offsetMap.originalToTransformed(TextRangeUtils.getMax(fieldValue.selection))
                    val bounds: Bounds
                    // With text "abc" (length 3) and selection end 3, the box of index 2 is used;
                    // an end of 1 uses index 1; an end of 0 on empty text falls to a default box.
                    if (selectionEnd < layoutResult.layoutInput.annotatedText.text.length) {
                        bounds = layoutResult.getBoundingBox(selectionEnd)
                    } else if (selectionEnd != 0) {
                        bounds = layoutResult.getBoundingBox(selectionEnd - 1)
                    } else {
                        val defaultSize = TextSizing.computeSizeForDefaultText(
                            textDelegate.style as TextStyleSpec,
                            textDelegate.density as DensityInfo,
                            textDelegate.fontFamilyResolver as FontResolver
                        )
                        // Default box is one unit wide and as tall as the integer in the low 32
                        // bits of the default size; for example 0x0000000A00000014 gives a height
                        // of 20.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    // Any non-suspended outcome is replaced by Unit, so the body reports only Unit
                    // or suspension.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            8 -> {
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = result
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val node = firstArg as PointerHandlerNode
                    // The loop gets the current gesture settings, the node twice, the state and
                    // the shared object; the last argument is true only when an optional handler
                    // was captured.
                    val loop = GestureLoop(
                        node, (fourthArg as GestureConfig).settings.value, 0, node, fifthArg as GestureState,
                        secondArg as SharedObject, (thirdArg as OptionalHandler?) != null
                    )
                    resumeLabel = 1
                    var next = loop.run(this)
                    if (next === suspended) {
                        next = suspended
                    }
                    outcome = next
                }
                return outcome
            }
            9 -> return runRecomposer(result)
            10 -> {
                // Case 10 emits the block's value read under snapshot observation, then re-reads
                // it after each change signal on the channel. Label 1 is after the first emit,
                // label 2 is waiting on the channel, and label 3 is after emitting a changed
                // value.
                val block = thirdArg as Action
                val label = resumeLabel
                var lastValue: Any? = null
                val collector: ValueCollector
                val source: ObservedFlow
                val channel: ValueChannel
                if (label != 0) {
                    if (label != 1 && label != 2 && label != 3) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume all working values come back from the Arg slots that were filled
                    // before each suspension.
                    lastValue = firstArg
                    channel = fifthArg as ValueChannel
                    source = fourthArg as ObservedFlow
                    collector = secondArg as ValueCollector
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    collector = secondArg as ValueCollector
                    source = ObservedFlow(17, false)
                    source.observer = SnapshotObserverManager()
                    channel = Channels.create(1, 6, null)
                }
                try {
                    if (label != 0) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        // The first value is always emitted, even when it equals a later value.
                        lastValue = source.read(channel, block)
                        secondArg = collector
                        fourthArg = source
                        fifthArg = channel
                        firstArg = lastValue
                        resumeLabel = 1
                        if (collector.emit(lastValue, this) === suspended) {
                            return suspended
                        }
                    }
                    // Skipped when resuming at label 2, since a change signal has just been
                    // received and the body must re-read at once; after labels 1 and 3 it waits
                    // for the next signal.
                    if (label != 2) {
                        secondArg = collector
                        fourthArg = source
                        fifthArg = channel
                        firstArg = lastValue
                        resumeLabel = 2
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                    // Re-read after every change notification and emit only when the value differs.
                    do {
                        val next = source.read(channel, block)
                        // Compares with equals: if the value goes from "a" to "a" nothing is
                        // emitted, but "a" to "b" emits "b" and it becomes the new lastValue.
                        if (!Intrinsics.areEqual(next, lastValue)) {
                            secondArg = collector
                            fourthArg = source
                            fifthArg = channel
                            firstArg = next
                            resumeLabel = 3
                            if (collector.emit(next, this) === suspended) {
                                return suspended
                            }
                            lastValue = next
                        }
                        secondArg = collector
                        fourthArg = source
                        fifthArg = channel
                        firstArg = lastValue
                        resumeLabel = 2
                    } while (channel.receive(this) !== suspended)
                    // The loop ends only when receive suspends, so case 10 never returns normally;
                    // leaving it takes an exception, such as cancellation.
                    return suspended
                } catch (e: Throwable) {
                    // On any exception the channel is detached from the observer, the observer
                    // manager is disposed and cleared, and the exception is rethrown; a manager
                    // already cleared triggers the dispose error.
                    val observer = source.observer as ObserverManager?
                    if (observer != null) {
                        observer.detach(channel)
                    }
                    val current = source.observer as ObserverManager?
                    if (current == null) {
                        ObserverErrors.throwIllegalState("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    source.observer = null
                    throw e
                }
            }
            11 -> {
                // Case 11 collects the source flow with a task built from the receiver scope and
                // the captured state, returning Unit or suspension.
                var value: Any? = unit
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val flow = fourthArg as SourceFlow
                    val task = FlowCollectorTask(
                        scope, fifthArg as ContentState, secondArg as AnimatorHolder, thirdArg as PositionState, null
                    )
                    resumeLabel = 1
                    if (FlowOperators.collectFlow(flow, task, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                // The fallback case applies a drag as scroll deltas: it scrolls by the first
                // delta, and while the drag is not final it waits for the next event, feeds the
                // velocity tracker, merges any queued event and scrolls again.
                val scrollLogic = secondArg as ScrollLogic
                val ref = thirdArg as ObjectRef
                val session = fifthArg as DragScrollSession
                val label = resumeLabel
                val receiver: ScrollReceiver
                var target: ObjectRef
                var next: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the target reference and receiver come from the slots saved before
                    // suspending, and result holds the awaited event.
                    target = fourthArg as ObjectRef
                    receiver = firstArg as ScrollReceiver
                    CoroutineSupport.throwOnFailure(result)
                    next = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    receiver = firstArg as ScrollReceiver
                    // The delta is reversed if needed and reduced to one axis before scrolling,
                    // and the consumed amount that comes back is reversed again before it is
                    // recorded.
                    val amount = scrollLogic.toFloat(scrollLogic.reverseIfNeeded((ref.element as DragDelta).delta))
                    val sessionLogic = session.scrollLogic
                    sessionLogic.applyConsumed(
                        sessionLogic.reverseIfNeeded(
                            receiver.scrollBy(1, sessionLogic.singleAxisOffset(sessionLogic.toOffset(amount)))
                        )
                    )
                    // A final delta ends the drag without waiting for another event.
                    if ((ref.element as DragDelta).isFinal) {
                        return unit
                    }
                    val events = session.events
                    firstArg = receiver
                    fourthArg = ref
                    resumeLabel = 1
                    // Awaits the next drag event in a child scope; the receiver and reference are
                    // saved first so the loop below can resume at label 1.
                    next = ScopeBuilders.coroutineScope(SuspendBlock(events, null, 23), this)
                    if (next === suspended) {
                        return suspended
                    }
                    target = ref
                }
                while (true) {
                    // Stores the event just received into the shared reference before it is used.
                    target.element = next
                    val delta = ref.element as DragDelta
                    val tracker = session.velocityTracker
                    val time = delta.timeMillis
                    val position = delta.delta
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // Another event already queued is recorded in the tracker too and merged into
                    // the current delta, so the scroll applies both in one step.
                    val pending = DragScrollSession.nextEvent(session.events)
                    if (pending != null) {
                        val pendingTracker = session.velocityTracker
                        val pendingTime = pending.timeMillis
                        val pendingPosition = pending.delta
                        (pendingTracker.xTracker as AxisVelocityTracker).addDataPoint(
                            Float.fromBits((pendingPosition shr 32).toInt()), pendingTime
                        )
                        (pendingTracker.yTracker as AxisVelocityTracker).addDataPoint(
                            Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime
                        )
                        ref.element = (ref.element as DragDelta).merge(pending)
                    }
                    val amount = scrollLogic.toFloat(scrollLogic.reverseIfNeeded((ref.element as DragDelta).delta))
                    val sessionLogic = session.scrollLogic
                    sessionLogic.applyConsumed(
                        sessionLogic.reverseIfNeeded(
                            receiver.scrollBy(1, sessionLogic.singleAxisOffset(sessionLogic.toOffset(amount)))
                        )
                    )
                    if ((ref.element as DragDelta).isFinal) {
                        return unit
                    }
                    val events = session.events
                    firstArg = receiver
                    fourthArg = ref
                    resumeLabel = 1
                    next = ScopeBuilders.coroutineScope(SuspendBlock(events, null, 23), this)
                    // Suspending breaks out of the loop to return COROUTINE_SUSPENDED; the label 1
                    // resume re-enters the loop with the event as result.
                    if (next === suspended) {
                        break
                    }
                    target = ref
                }
                return suspended
            }
        }
    }
}
