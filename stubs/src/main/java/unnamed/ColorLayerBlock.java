package unnamed;

// Stands in for an animated value's reader lambda: answers the animation's current state.
public final class ColorLayerBlock implements Action {
    private final AnimState state;

    public ColorLayerBlock(AnimState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state;
    }
}
