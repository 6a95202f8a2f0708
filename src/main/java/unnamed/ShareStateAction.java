package unnamed;

/** The share form's taps: the training topic (kind 0), the product topic (kind 1), or opening the product dialog (kind 2). */
public final class ShareStateAction implements Action {
    private final ValueHolder state;
    private final int kind;

    public ShareStateAction(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 0 ? "training" : kind == 1 ? "product" : (Object) Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
