package unnamed;

// Stands in for a gesture lambda (picked by kind) on its target.
public final class TargetLambda implements Feature {
    public final int kind;
    public final GestureTarget target;

    public TargetLambda(int kind, GestureTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
