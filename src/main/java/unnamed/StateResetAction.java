package unnamed;

/**
 * Closes what a screen-local state opens: kinds 0, 11 and 19 clear a pending choice (the verify
 * method, the gallery index, the order action) to null, 18 the search text to "", the others a
 * dialog's flag to false.
 */
public final class StateResetAction implements Action {
    final ValueHolder state;
    final int kind;

    public StateResetAction(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 0 || kind == 11 || kind == 19 ? null : kind == 18 ? "" : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
