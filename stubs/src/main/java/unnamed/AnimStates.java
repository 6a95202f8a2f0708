package unnamed;

// Stands in for Compose's AnimationState factory.
public final class AnimStates {
    public static AnimState create(float position, float velocity) {
        return new AnimState(position, velocity);
    }
}
