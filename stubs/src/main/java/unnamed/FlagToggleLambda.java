package unnamed;

// Stands in for a remembered click action that sets a boolean state (opens what the flag shows).
public final class FlagToggleLambda implements Action {
    private final ValueHolder flag;

    public FlagToggleLambda(ValueHolder flag, int kind) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
