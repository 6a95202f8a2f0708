package unnamed;

// Stands in for a DisposableEffect block: on dispose it clears the held state.
public final class DisposeEffectLambda implements Feature {
    private final ValueHolder state;

    public DisposeEffectLambda(int kind, ValueHolder state, Object key) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        return (Runnable) () -> state.setValue(null);
    }
}
