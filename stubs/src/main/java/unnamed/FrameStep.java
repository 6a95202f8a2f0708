// Stands in for the frame callback of an infinite transition: it hands the frame time on to the ticker.
package unnamed;

public class FrameStep implements Feature {
    public final AnimationTicker ticker;

    public FrameStep(MutableValueState state, AnimationTicker ticker, FloatBox progress, Object scope, int kind) {
        this.ticker = ticker;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        if (ticker != null) {
            ticker.onFrame((Long) frameTimeNanos);
        }
        return Unit.INSTANCE;
    }
}
