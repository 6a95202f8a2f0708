package unnamed;

/** Kind 2: stores what it is handed in the state. */
public final class StateUpdater implements Feature {
    public final ValueHolder state;
    public final int kind;

    public StateUpdater(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
