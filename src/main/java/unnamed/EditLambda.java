package unnamed;

/** Kinds 4 and 25: the firmware card's buttons open their confirmation (the state turns true). */
public final class EditLambda implements Action {
    public final ObservableValue state;
    public final int kind;

    public EditLambda(ObservableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
