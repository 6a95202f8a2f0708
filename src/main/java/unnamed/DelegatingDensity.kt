/*
 * Gives a pointer-input node a suspendable event scope. Unit conversions go straight to the node's
 * own density. awaitEvent records the pass it wants and a fresh ResultDelivery in two fields, so
 * whoever delivers events can resume it. onEvent first takes this object out of the node's handler
 * list, then completes the outer continuation. runWithTimeout runs a block while a TimeoutWatcher
 * is launched in the node's scope, and cancels that watcher when the block ends.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DelegatingDensity(delegate: PointerInputNode, context: ResultDelivery) : PointerEventScope, CompletionContinuation {
    val density = delegate
    /**
     * The pass the pending awaitEvent is waiting for; awaitEvent overwrites it on each call.
     */
    var layoutDirection: EventPass = EventPass.Main
    /**
     * The receiver of the next event; it stays null until awaitEvent first runs, and
     * runWithTimeout fails it when given a non-positive time.
     */
    var continuation2: ResultDelivery? = null

    val delegate = delegate
    /**
     * The outer completion, resumed exactly once per onEvent, after deregistration.
     */
    val continuation = context

    override fun onEvent(value: Any?) {
        // Unregister from the node before completing the caller
        val density = delegate
        // The removal happens under the node's own lock, so it cannot interleave with other code
        // that uses pointerHandlers under that same lock.
        synchronized(density.lock) {
            density.pointerHandlers.remove(this)
        }
        continuation.onEvent(value)
    }

    /**
     * Multiplies by the node's density: at density 2.5, 16 dp gives 40 px; pxToDp divides, so a
     * zero density yields Infinity or NaN.
     */
    override fun dpToPx(f: Float): Float = density.density() * f

    override fun pxToDp(f: Float): Float = f / density.density()

    override fun context(): ExecutionContext = EmptyExecutionContext.INSTANCE

    fun viewConfiguration(): ViewConfig = AnimatorHost.requireOwner(delegate).viewConfig

    /**
     * Touch-target size is packed as two float bit patterns, width in the high word and height in
     * the low word, while the node size is two packed ints. A 48x48 target on a 40x30 node gives
     * (4.0, 9.0); a node larger than the target clamps that axis to 0.
     */
    fun packedCenterOffset(): Long {
        val delegate = this.delegate
        val touchSize = delegate.dpSizeToSize(AnimatorHost.requireOwner(delegate).viewConfig.touchTargetSize())
        val size = delegate.size
        // Half of the room by which the touch target exceeds the node, per axis
        val f = Math.max(0.0f, Float.fromBits((touchSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val f1 = Math.max(0.0f, Float.fromBits((touchSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        // The float raw bits go into the high half, and the low half is masked so that a sign bit
        // cannot spill into the high word.
        return (f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
    }

    override fun density(): Float {
        return density.density()
    }

    override fun roundDpToPx(f: Float): Int {
        return density.roundDpToPx(f)
    }

    override fun toSp(f: Float): Long {
        return density.toSp(f)
    }

    override fun fontScale(): Float {
        return density.fontScale()
    }

    override fun dpSizeToSize(l: Long): Long {
        return density.dpSizeToSize(l)
    }

    override fun sizeToDpSize(l: Long): Long {
        return density.sizeToDpSize(l)
    }

    override fun textUnitToDp(l: Long): Float {
        return density.textUnitToDp(l)
    }

    override fun textUnitToPx(l: Long): Float {
        return density.textUnitToPx(l)
    }

    override fun pxToSp(f: Float): Long {
        return density.pxToSp(f)
    }

    override fun intToDp(i: Int): Float {
        return density.intToDp(i)
    }

    // Suspends until the next event is delivered for the given pass
    suspend fun awaitEvent(pass: EventPass): Any? =
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val diff2 = ResultDelivery(1, uCont.intercepted())
            // Cancellability is set up before the delivery is published in the fields. getResult's
            // value is returned to suspendCoroutineUninterceptedOrReturn, which either suspends or
            // returns it at once.
            diff2.initCancellability()
            layoutDirection = pass
            continuation2 = diff2
            diff2.getResult()
        }

    suspend fun runWithTimeout(timeMillis: Long, block: suspend PointerEventScope.() -> Any?): Any? {
        // For a zero or negative time, any pending awaitEvent is failed immediately with a
        // PointerTimeoutException; the watcher and the block are still started after that.
        if (timeMillis <= 0L) {
            val continuation2 = this.continuation2
            if (continuation2 != null) {
                val timeout = PointerTimeoutException(timeMillis)
                continuation2.onEvent(FailureResult(timeout))
            }
        }
        val job = CoroutineBuilders.launch(delegate.coroutineScope(), block = TimeoutWatcher(timeMillis, this, null))
        try {
            return block(this)
        } finally {
            // Cancelling in finally stops the watcher whether the block returns or throws.
            job.cancel(CancellationSignals.RESET)
        }
    }

    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend PointerEventScope.() -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (timeout: PointerTimeoutException) {
            null
        }
    }
}
