package unnamed;

// Stands in for Compose's UpdatableAnimationState: animates with its spec.
public final class Measure {
    public final MotionSpec spec;

    public Measure(MotionSpec spec) {
        this.spec = spec;
    }
}
