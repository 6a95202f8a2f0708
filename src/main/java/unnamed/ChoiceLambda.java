package unnamed;

/** Kind 1: choosing a chip stores its label in the choice state. */
public final class ChoiceLambda implements Action {
    public final StatusOption option;
    public final ObservableValue state;
    public final int kind;

    public ChoiceLambda(StatusOption option, ObservableValue state, int kind) {
        this.option = option;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(option.label);
        return Unit.INSTANCE;
    }
}
