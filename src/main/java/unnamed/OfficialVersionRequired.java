package unnamed;

/** An icon button's click on the captured state holder, chosen by kind; no body for these kinds is in the code, so it changes nothing. */
public final class OfficialVersionRequired implements Action {
    final ValueHolder state;
    final int kind;

    public OfficialVersionRequired(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
