package unnamed;

// Stands in for a gesture callback (picked by kind) on its target.
public final class TargetCallback implements Feature {
    public final GestureTarget target;
    public final int kind;

    public TargetCallback(GestureTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
