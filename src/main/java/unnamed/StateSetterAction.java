package unnamed;

/** Closes what a state shows: kind 25 hides a dialog (false), kind 26 closes the image viewer (null). */
public final class StateSetterAction implements Action {
    private final ValueHolder state;
    private final int kind;

    public StateSetterAction(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 25 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
