/*
 * Float animation spec in which implementers supply duration, value and velocity at a play time.
 * endVelocity evaluates the velocity at the full duration for the given start, target and
 * velocity.
 */
package unnamed;

public interface ValueConverter extends AnimationSpecBase {
    @Override
    default VectorizedSpec vectorize(TwoWayConverter converter) {
        // The converter argument is ignored, and this spec is wrapped directly.
        return new VectorizedFloatSpec(this);
    }

    default float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
