package unnamed;

// Stands in for Compose's AnimationResult of a snap fling: the offset left and the final state.
public final class AnimationResult {
    public final float offset;
    public final AnimState state;

    public AnimationResult(float offset, AnimState state) {
        this.offset = offset;
        this.state = state;
    }
}
