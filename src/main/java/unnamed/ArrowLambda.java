package unnamed;

/** A state's handlers: kind 5 stores a field's new text, kind 3 closes what the state keeps open. */
public final class ArrowLambda implements MutationBody {
    public final ObservableValue state;
    public final int kind;

    public ArrowLambda(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(kind == 5 ? value : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
