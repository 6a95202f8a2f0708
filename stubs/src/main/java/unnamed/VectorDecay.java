package unnamed;

// Stands in for Compose's vectorized decay: where a value ends when its velocity decays with the given friction.
public final class VectorDecay {
    public final float friction;

    public VectorDecay(int kind, float friction) {
        this.friction = friction;
    }

    public Object targetValue(FloatVector initial, FloatVector velocity) {
        return new FloatVector(initial.value + velocity.value / friction);
    }
}
