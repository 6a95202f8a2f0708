package unnamed;

// Stands in for a LaunchedEffect that collects a flow into a state: collector is called with a consumer that sets it.
public final class StateCollector extends EffectBlock {
    private final Function2 collector;
    private final ValueHolder current;

    public StateCollector(Function2 collector, ValueHolder current, Object continuation, int kind) {
        super(collector, continuation, kind);
        this.collector = collector;
        this.current = current;
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        return collector.invoke(new Feature() {
            @Override
            public Object invoke(Object value) {
                current.setValue(value);
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
