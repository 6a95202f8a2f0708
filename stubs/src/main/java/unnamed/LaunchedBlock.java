package unnamed;

// Stands in for an animated colour's effect: it moves the animation to the target colour state's value.
public final class LaunchedBlock extends EffectBlock {
    public final StateHolder target;

    public LaunchedBlock(StateHolder target, ProductSource animation, Object continuation, int kind) {
        super(animation, continuation, kind);
        this.target = target;
    }
}
