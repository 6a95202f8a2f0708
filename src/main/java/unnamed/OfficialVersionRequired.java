package unnamed;

/**
 * An icon button's click on the captured state holder, chosen by kind: 29 closes the product
 * picker (false). No body for the other kinds is in the code, so they change nothing.
 */
public final class OfficialVersionRequired implements Action {
    final ValueHolder state;
    final int kind;

    public OfficialVersionRequired(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
