package unnamed;

// Stands in for the bring-into-view animation coroutine: nothing scrolls here, so it ends at once and clears isAnimating.
public final class LaunchAnimationBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SwipeableAnchorState state;

    public LaunchAnimationBlock(SwipeableAnchorState state, Measure measure, Constraints spec, long delta, Object continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.isAnimating = false;
        return Unit.INSTANCE;
    }
}
