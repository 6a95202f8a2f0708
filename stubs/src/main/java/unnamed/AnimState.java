package unnamed;

// Stands in for Compose's AnimationState of a float: where it is and its velocity (value()).
public final class AnimState {
    public final float position;
    public final float velocity;

    public AnimState(float position, float velocity) {
        this.position = position;
        this.velocity = velocity;
    }

    public Object value() {
        return velocity;
    }
}
