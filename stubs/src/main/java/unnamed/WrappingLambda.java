package unnamed;

// Stands in for a Compose lambda (picked by kind) that runs the wrapped action.
public final class WrappingLambda implements Feature {
    public final int kind;
    public final Action action;

    public WrappingLambda(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        return action.invoke();
    }
}
