package unnamed;

// Stands in for a remembered lambda that writes a fixed int to a number state (a tab's index on click).
public final class IntStateSetter implements Action {
    private final int value;
    private final FocusState2 state;

    public IntStateSetter(int value, FocusState2 state, int kind) {
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setIntValue(value);
        return Unit.INSTANCE;
    }
}
