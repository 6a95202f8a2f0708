// Stands in for Compose foundation's anchored-drag internals (AnchoredDraggableState's anchors, drag scope, mutex, derived values) under their renamed names.
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class ExpandedState { Hidden, Expanded, PartiallyExpanded }

enum class DragPriority { Default, UserInput }

interface ScopeFactory

open class Binder(val owner: Any?) {
    /** The entry last bound, with its key. */
    var bound: Any? = null
    var boundKey: Any? = null

    open fun bind(entry: Any?, key: Any?) {
        bound = entry
        boundKey = key
    }
}

class SnapshotHolder(val snapshotId: Int) {
    companion object {
        /** derivedStateOf: a state whose value calc computes on each read; the states calc reads subscribe the reader. */
        @JvmStatic fun derivedStateOf(calc: Action): StateHolder = object : StateCell<Any?>(null) {
            override fun getValue(): Any? = calc.invoke()
        }
    }
}

/** One global snapshot here: state writes apply at once. */
object Snapshots {
    fun current() = this
    fun id() = 0
}

typealias FloatState = StateCell<Float>

fun FloatState(value: Float): FloatState = StateCell(value)

fun IntCell(value: Int): StateCell<Int> = StateCell(value)

/** derivedStateOf: recomputed on each read, so reads inside a restart scope subscribe the states it reads. */
class DerivedState(private val calculation: Action) {
    val value: Any? get() = calculation.invoke()
}

object DerivedStateFactory {
    fun create(calculation: Action) = DerivedState(calculation)
}

val EmptyAnchorMap: Map<Any?, Float> = emptyMap()

/** Draggable anchors: each value's offset. */
class SheetLayout(@JvmField val anchors: Map<Any?, Float>) {
    fun hasAnchorFor(value: Any?): Boolean = anchors.containsKey(value)

    val positions: Map<Any?, Float> get() = anchors

    fun positionOf(value: Any?): Float = anchors[value] ?: Float.NaN

    fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

    fun closest(offset: Float): Any? = anchors.entries.minByOrNull { abs(it.value - offset) }?.key

    // The closest anchor at or above (upward) or at or below the offset.
    fun nearest(offset: Float, upward: Boolean): Any? = anchors.entries
        .filter { if (upward) it.value >= offset else it.value <= offset }
        .minByOrNull { abs(it.value - offset) }?.key
}

/** The anchored drag scope: drags move the controller's offset. */
class AnchorDragScope(val controller: SwipeSnapController) : ScrollListener {
    fun dragTo(offset: Float, velocity: Float = 0f) {
        controller.offsetState.value = offset
        controller.velocityState.value = velocity
    }

    override fun onScrollProgress(dir: Int, index: Int, count: Int, delta: Int) {}

    override fun onScrollLimit(dir: Int, index: Int, waveId: Int, isEnd: Boolean) {}
}

fun ScrollListener(controller: SwipeSnapController): ScrollListener = AnchorDragScope(controller)

fun interface DragBlock {
    suspend fun invoke(scope: AnchorDragScope, anchors: SheetLayout)
}

abstract class DragStep {
    abstract suspend fun run()
}

/** Variant 0: the value the offset heads for; 1: the anchor closest to the offset. */
class AnchorStateLambda(val controller: SwipeSnapController, val variant: Int) : Action {
    override fun invoke(): Any? {
        val target = controller.targetValue.value
        val offset = controller.offsetState.value
        val current = controller.pendingValue.value
        if (target != null) return target
        if (offset.isNaN()) return current
        return if (variant == 0) controller.findSnapTarget(offset, 0f, current) else controller.getAnchors().closest(offset) ?: current
    }
}

class AnchoredDragLambda(val controller: SwipeSnapController, val block: DragBlock, completion: Any?, label: Int) : DragStep() {
    override suspend fun run() = block.invoke(controller.scrollListener as AnchorDragScope, controller.getAnchors())
}

/** Moves straight to the target's anchor; nothing is drawn between frames here. */
class TargetDragLambda(val controller: SwipeSnapController, val target: Any?, val spec: Style?, completion: Any?, label: Int) : DragStep() {
    override suspend fun run() {
        controller.setTargetValue(target)
        val position = controller.getAnchors().positionOf(target)
        if (!position.isNaN()) (controller.scrollListener as AnchorDragScope).dragTo(position)
    }
}

/** MutatorMutex: a new mutation cancels the running one, then runs alone. */
class MutatorLock {
    private val mutex = Mutex()
    private var current: Job? = null

    suspend fun mutate(step: DragStep) = coroutineScope {
        val job = coroutineContext[Job]
        current?.cancel()
        mutex.withLock {
            current = job
            try {
                step.run()
            } finally {
                if (current === job) current = null
            }
        }
    }
}

class MutateLambda(val priority: DragPriority?, val mutex: MutatorLock, val step: DragStep, completion: Any?, label: Int)

object ScopeRunner {
    suspend fun run(lambda: MutateLambda) = lambda.mutex.mutate(lambda.step)
}

interface SwipeCallback : Feature

/** Reads the controller's current value. */
class SwipeSnapStateReader(val controller: SwipeSnapController, val kind: Int) : Action {
    override fun invoke(): Any? = controller.pendingValue.value
}

/** Hands each value read on to the callback. */
class SwipeSnapCallbackTask(val callback: SwipeCallback, val controller: SwipeSnapController, completion: Any?, label: Int) : Feature {
    override fun invoke(value: Any?): Any? = callback.invoke(value)
}
