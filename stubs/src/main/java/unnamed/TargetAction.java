package unnamed;

// Stands in for a gesture callback (picked by kind) on its target.
public final class TargetAction implements Action {
    public final GestureTarget target;
    public final int kind;

    public TargetAction(GestureTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
