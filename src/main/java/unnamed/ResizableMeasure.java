package unnamed;

public final class ResizableMeasure extends MeasureBase {

    public static final LazyValue DEFAULT_PROVIDER =
            ComposeLambdas.create(new IntSetterKey(5), new ValueSpec(19, (byte) 0));

    // Holds the provider whose result is the current value.
    public final LazyHolder valueProvider;

    public ResizableMeasure(int index, float value, Action provider) {
        super(index, value);
        // The provider is held as state, so replacing it changes every later getIntValue result.
        this.valueProvider = StateFactory.createState(provider);
    }

    /** Returns the current dynamic value. */
    @Override
    public final int getIntValue() {
        // Runs the provider on every call; nothing is cached.
        Action action = (Action) valueProvider.getValue();
        Object result = action.run();
        // The result must be a Number; fractions are truncated, so 2.9 gives 2.
        return ((Number) result).intValue();
    }
}
