/*
 * Wraps a float animation: the constructor seeds an observable state with the start value and
 * builds a CardJob from the given spec, the float converter and both bounds. getValue reads that
 * observable state rather than the job.
 */
package unnamed;

public final class AnimatedFloatState implements StateHolder {
    public boolean ignoreNext;
    public boolean isRunning;
    public long lastFrameTime;
    public final ContentRenderer2 scope;
    public Float startValue;
    public Float endValue;
    public final LazyHolder state;
    public CardJob animatable;

    public AnimatedFloatState(ContentRenderer2 scope, Float startValue, Float endValue, CardController animationSpec) {
        this.scope = scope;
        this.startValue = startValue;
        this.endValue = endValue;
        this.state = StateFactory.mutableStateOf(startValue);
        this.animatable = new CardJob(animationSpec, CoroutineResumer.FLOAT_CONVERTER, this.startValue, this.endValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
