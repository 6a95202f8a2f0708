package unnamed;

/** Kind 1: choosing a chip stores its code in the choice state. */
public final class ChoiceLambda implements Action {
    public final BilingualString option;
    public final ObservableValue state;
    public final int kind;

    public ChoiceLambda(BilingualString option, ObservableValue state, int kind) {
        this.option = option;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(option.code);
        return Unit.INSTANCE;
    }
}
