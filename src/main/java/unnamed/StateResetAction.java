package unnamed;

/** Closes what a screen-local state opens: a dialog's flag to false, a text to "", a pending choice to null. */
public final class StateResetAction implements Action {
    final ValueHolder state;

    public StateResetAction(ValueHolder state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        OrderUi.reset(state);
        return Unit.INSTANCE;
    }
}
