/*
 * Closes the sheet by writing false into the shared observable flag; invoke reads no kind, so
 * every kind does the same.
 */
package unnamed;

/** Kind 24: the sheet's bar closes it. */
public final class TabLambda implements Action {
    public final ObservableValue state;
    public final int kind;

    public TabLambda(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
