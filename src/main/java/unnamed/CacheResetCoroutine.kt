/*
 * Runs an endless three-step loop against a CacheStore: wait for work, hand a FrameTask to the
 * frame clock, then empty the store's queue and reset its frame gate. The four SlotSets and three
 * lists are created once, at label 0, and passed to every FrameTask, so frame work shares them
 * across iterations. Fields mirror them so they survive each suspension at label 1 or 2. The
 * companion functions work under the same store lock: clearAll empties such collections and
 * cancels or completes their jobs, and drainPending moves pendingEntries into a caller's list.
 */
package unnamed

/**
 * Suspend body that waits until [CacheStore] has pending work, runs a [FrameTask] on the next frame
 * and then drains the store's queued entries, repeating forever.
 */
class CacheResetCoroutine(
    val owner: CacheStore,
    completion: CompletionContinuation,
) : KindedNode(3, completion),
    TriFunction<TaskScope, FrameClock, CompletionContinuation, Any?> {
    // Captured fields
    var jobs: MutableList<Any?>? = null
    /**
     * Each field mirrors one local of invokeSuspend and is rewritten before every possible
     * suspension, because a resume at label 1 or 2 rebuilds the locals only from these fields.
     */
    var entries: MutableList<Any?>? = null
    var tasks: MutableList<Any?>? = null
    var mapA: SlotSet? = null
    var mapB: SlotSet? = null
    var mapC: SlotSet? = null
    var keys: Set<*>? = null
    var mapD: SlotSet? = null

    // State-machine fields
    var label: Int = 0

    var flow: FrameClock? = null

    override fun invoke(
        scope: TaskScope,
        emitter: FrameClock,
        completion: CompletionContinuation,
    ): Any? {
        // The result of the new instance's first run is discarded. The loop leaves only by
        // suspending, so suspended is returned regardless.
        val coroutine = CacheResetCoroutine(owner, completion)
        coroutine.flow = emitter
        coroutine.invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val alreadyComposed: SlotSet
        val modifiedKeys: Set<*>
        val modifiedValues: SlotSet
        val completed: SlotSet
        val lateApplied: SlotSet
        val applied: MutableList<Any?>
        val inserted: MutableList<Any?>
        val recomposed: MutableList<Any?>
        val clock: FrameClock?
        var step: Int

        // Label 0 creates the shared collections. Labels 1 and 2 reload them from fields and enter
        // the loop at the step equal to the label: a resume after waiting for work continues at
        // step 1, and a resume after awaitFrame continues at step 2.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                clock = flow
                recomposed = ArrayList()
                inserted = ArrayList()
                applied = ArrayList()
                lateApplied = SlotSet()
                completed = SlotSet()
                modifiedValues = SlotSet()
                // modifiedKeys wraps modifiedValues, and FrameTask receives both.
                modifiedKeys = SlotSetView(modifiedValues)
                alreadyComposed = SlotSet()
                step = 0
            }
            1, 2 -> {
                alreadyComposed = mapD!!
                modifiedKeys = keys!!
                modifiedValues = mapC!!
                completed = mapB!!
                lateApplied = mapA!!
                applied = tasks!!
                inserted = entries!!
                recomposed = jobs!!
                clock = flow
                ResultChecks.throwOnFailure(result)
                step = label
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    val store = owner
                    synchronized(store.lock) {}
                    flow = clock
                    jobs = recomposed
                    entries = inserted
                    tasks = applied
                    mapA = lateApplied
                    mapB = completed
                    mapC = modifiedValues
                    keys = modifiedKeys
                    mapD = alreadyComposed
                    // label is set to 1 before waiting so that a resume from the waiter re-enters
                    // at step 1.
                    label = 1
                    val waitResult: Any?
                    if (!store.hasWork()) {
                        // Suspends until the store reports pending work.
                        val waiter = CancellableWaiter(1, Continuations.intercepted(this))
                        waiter.enableCancellation()
                        // hasWork is checked again under the lock so that work arriving after the
                        // first check is not missed. If work is already there, the waiter is
                        // resumed at once; otherwise it is stored as the store's workContinuation.
                        val readyWaiter = synchronized(store.lock) {
                            if (store.hasWork()) {
                                waiter
                            } else {
                                store.workContinuation = waiter
                                null
                            }
                        }
                        readyWaiter?.resume(UnitValue.INSTANCE)
                        var outcome = waiter.takeResult()
                        // Any outcome other than COROUTINE_SUSPENDED is collapsed to UnitValue, so
                        // only a real suspension returns from this step.
                        if (outcome != SuspendMarker.COROUTINE_SUSPENDED) {
                            outcome = UnitValue.INSTANCE
                        }
                        waitResult = outcome
                    } else {
                        waitResult = UnitValue.INSTANCE
                    }
                    if (waitResult == suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val store = owner
                    // When shouldContinue is false, the loop returns to step 0 and waits for work
                    // again, skipping both the frame and the drain.
                    if (store.shouldContinue()) {
                        val frameTask = FrameTask(
                            store,
                            modifiedValues,
                            alreadyComposed,
                            recomposed,
                            inserted,
                            lateApplied,
                            applied,
                            completed,
                            modifiedKeys,
                            2,
                        )
                        flow = clock
                        jobs = recomposed
                        entries = inserted
                        tasks = applied
                        mapA = lateApplied
                        mapB = completed
                        mapC = modifiedValues
                        keys = modifiedKeys
                        mapD = alreadyComposed
                        label = 2
                        // awaitFrame receives this coroutine with label 2, so both a direct return
                        // and a later resume lead to step 2.
                        if (clock!!.awaitFrame(frameTask, this) == suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val store = owner
                    // The snapshot and the clearing of queuedEntries, entryLinks and entryIndex
                    // happen in one lock hold. An empty queue yields EmptyItems.EMPTY without
                    // touching the other structures.
                    val drained: ItemArray = synchronized(store.lock) {
                        val queued = store.queuedEntries
                        if (queued.size != 0) {
                            val snapshot = ItemLists.snapshot(queued)
                            store.queuedEntries.clear()
                            val links = store.entryLinks
                            (links.forward as MutableItemList).clear()
                            (links.backward as MutableItemList).clear()
                            store.entryIndex.clear()
                            val pairs = ItemArray(snapshot.count)
                            val items = snapshot.items
                            val count = snapshot.count
                            for (index in 0 until count) {
                                val entry = items[index] as RetryEntry
                                // Each state is removed one by one so its pair records it; the
                                // clear after the loop then drops any states whose entries were
                                // not queued.
                                val state = store.entryStates.remove(entry)
                                pairs.add(ValuePair(entry, state))
                            }
                            store.entryStates.clear()
                            pairs
                        } else {
                            EmptyItems.EMPTY
                        }
                    }
                    val pairItems = drained.items
                    val pairCount = drained.count
                    // A pair whose parts are not a RetryEntry and an EntryState makes the cast
                    // throw, which ends the loop with that exception.
                    for (index in 0 until pairCount) {
                        // Each drained pair is only type-checked here.
                        val pair = pairItems[index] as ValuePair
                        val entry = pair.first as RetryEntry
                        val state = pair.second as EntryState
                    }
                    val gate = owner.frameGate
                    // After every drain, even an empty one, the gate counter is reset to 0 and its
                    // listeners get an update before the loop returns to step 0.
                    gate.counter.set(0)
                    (gate.listeners as SignalChannel).update(IndexedAction(18))
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Under the store lock, clears both lists, cancels and releases every job in [jobs],
         * [lateJobs] and [composedJobs], completes every job in [completedJobs] and clears all collections.
         */
        @JvmStatic
        fun clearAll(
            owner: CacheStore,
            set1: MutableList<*>,
            set2: MutableList<*>,
            jobs: MutableList<*>,
            lateJobs: SlotSet,
            completedJobs: SlotSet,
            modifiedKeys: SlotSet,
            composedJobs: SlotSet,
        ) {
            // All seven collections are reset inside a single hold of the store lock, so other
            // code synchronizing on that lock never sees them half cleared.
            synchronized(owner.lock) {
                set1.clear()
                set2.clear()
                val size = jobs.size
                for (index in 0 until size) {
                    // Each job is cancelled before it is released to the store; the cast throws if
                    // the list holds anything other than a PendingJob.
                    val job = jobs[index] as PendingJob
                    job.cancel()
                    owner.release(job)
                }
                jobs.clear()
                // Visits every occupied slot of the set.
                val lateElements = lateJobs.elements
                val lateMetadata = lateJobs.metadata
                // lateLast is the index of the last metadata word to walk. Metadata of size 1
                // gives -1 and the walk is skipped, as with the other two sets.
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var wordIndex = 0
                    while (true) {
                        var word = lateMetadata[wordIndex]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lateLast and 7 for lateLast itself,
                            // so lateLast 0 means a single word with 7 slots.
                            val count = 8 - ((wordIndex - lateLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // The element index is word index times 8 plus byte position,
                                    // so the third byte of word 2 is element 18.
                                    val job = lateElements[(wordIndex shl 3) + slot] as PendingJob
                                    job.cancel()
                                    owner.release(job)
                                }
                                word = word shr 8
                            }
                            // Only the final word has fewer than 8 slots, so this break ends the
                            // walk right after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (wordIndex == lateLast) {
                            break
                        }
                        wordIndex++
                    }
                }
                lateJobs.clear()
                val completedElements = completedJobs.elements
                val completedMetadata = completedJobs.metadata
                val completedLast = completedMetadata.size - 2
                if (completedLast >= 0) {
                    var wordIndex = 0
                    while (true) {
                        var word = completedMetadata[wordIndex]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((wordIndex - completedLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Jobs in completedJobs are only completed, not cancelled or
                                // released as in the other two sets.
                                if ((word and 0xffL) < 128L) {
                                    (completedElements[(wordIndex shl 3) + slot] as PendingJob).complete()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (wordIndex == completedLast) {
                            break
                        }
                        wordIndex++
                    }
                }
                completedJobs.clear()
                // modifiedKeys is cleared without visiting its contents.
                modifiedKeys.clear()
                val composedElements = composedJobs.elements
                val composedMetadata = composedJobs.metadata
                val composedLast = composedMetadata.size - 2
                if (composedLast >= 0) {
                    var wordIndex = 0
                    while (true) {
                        var word = composedMetadata[wordIndex]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((wordIndex - composedLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val job = composedElements[(wordIndex shl 3) + slot] as PendingJob
                                    job.cancel()
                                    owner.release(job)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (wordIndex == composedLast) {
                            break
                        }
                        wordIndex++
                    }
                }
                composedJobs.clear()
            }
        }

        /**
         * Drains the pending retry entries queue, adding all to [dest]
         * and clearing the source.
         */
        @JvmStatic
        fun drainPending(
            dest: MutableList<RetryEntry>,
            owner: CacheStore,
        ) {
            // dest is emptied first, so afterwards it holds exactly the entries copied under the
            // lock. Copy and clear share one lock hold, so each pending entry moves once, and a
            // non-RetryEntry element makes the cast throw.
            dest.clear()
            synchronized(owner.lock) {
                val pending = owner.pendingEntries
                val size = pending.size
                for (index in 0 until size) {
                    dest.add(pending[index] as RetryEntry)
                }
                owner.pendingEntries.clear()
            }
        }
    }
}
