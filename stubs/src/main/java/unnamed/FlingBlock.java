/*
 * Unlike Compose's animated approach, this scrolls the whole decay target in one scrollBy, without
 * frames.
 */
package unnamed;

// Stands in for the snapping fling's body: it approaches from the velocity's decay target (see FloatAnimator.animateApproach).
public final class FlingBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FloatAnimator animator;
    public final float velocity;
    public final FloatCallback onRemaining;
    public final ScrollTarget target;

    public FlingBlock(FloatAnimator animator, float velocity, FloatCallback onRemaining, ScrollTarget target, Object continuation) {
        this.animator = animator;
        this.velocity = velocity;
        this.onRemaining = onRemaining;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        float offset = ((FloatVector) new VectorDecay(10, animator.getSpec().floatSpec).targetValue(new FloatVector(0f), new FloatVector(velocity))).value;
        float consumed = target.scrollBy(offset);
        onRemaining.invoke(offset - consumed);
        return new AnimationResult(offset - consumed, new AnimState(consumed, 0f));
    }
}
