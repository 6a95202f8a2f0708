/*
 * Runs a fling on a scroll target and turns its result into leftover velocity. runFling executes a
 * FlingBlock under the motion-scale context and then reports zero remaining distance.
 * animateApproach picks a decay or a snap strategy by comparing how far the velocity would carry
 * against the offset. Equality and hashing both use the scope, the decay spec and the snap spec.
 */
package unnamed

class FloatAnimator(
    val scope: SnapPositionSource,
    val spec: DecaySpec,
    val density: SnapSpec
) : FlingPerformer {

    val motionScale: MotionScale = MotionScales.DEFAULT

    override suspend fun animate(
        target: FlingTarget, value: Float
    ): Float = animateFloat(target, value, Prompt.NO_OP)

    suspend fun runFling(target: ScrollTarget, value: Float, onRemaining: FloatCallback): AnimationResult {
        val result = CoroutineBuilders.withContext(motionScale, FlingBlock(this, value, onRemaining, target, null)) as AnimationResult
        // This final call guarantees the callback ends at zero, even if the block's last report
        // was not zero.
        onRemaining.invoke(0.0f)
        return result
    }

    suspend fun animateFloat(target: ScrollTarget, value: Float, onRemaining: FloatCallback): Float {
        val result = runFling(target, value, onRemaining)
        val floatValue: Float = result.offset
        val state = result.state
        // Leftover velocity only counts when some offset was not consumed
        val f1 = if (floatValue != 0.0f) (state.value() as Number).toFloat() else 0.0f
        return f1
    }

    suspend fun animateApproach(target: ScrollTarget, offset: Float, velocity: Float, callback: DistanceCallback): AnimState {
        // A zero offset or zero velocity skips animation and returns a state built directly from
        // the two values.
        if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
            return AnimStates.create(offset, velocity)
        }
        val spec = this.spec
        // Decay when the fling would travel at least the offset on its own, otherwise snap
        val strategy = if (Math.abs((VectorDecay(10, spec.floatSpec).targetValue(FloatVector(0.0f), FloatVector(velocity)) as FloatVector).value) >= Math.abs(offset))
            // For example, if velocity 2000 decays to 800: an offset of 500 takes the decay
            // approach, while an offset of 1000 takes the snap approach.
            DecayApproach(15, spec) else SnapApproach(22, density)
        return (strategy.approach(target, offset, velocity, callback) as AnimationResult).state
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimator) {
            if (other.density == density && other.spec == spec) {
                // The scope is compared by identity, but the two specs are compared with equals;
                // hashCode mixes the same three fields with factor 31.
                return other.scope === scope
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val i = density.hashCode() * 31
        val i1 = (spec.hashCode() + i) * 31
        return scope.hashCode() + i1
    }
}
