package unnamed;

/** Writes a fixed value to a state, as an action or as a callback whatever it is handed. */
public final class StateSetAction implements Action, Feature {
    final ValueHolder state;
    final Object value;

    public StateSetAction(ValueHolder state, Object value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
