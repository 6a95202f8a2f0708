package unnamed;

// Stands in for a Compose lambda (picked by kind) that ignores its argument.
public final class ConstantLambda implements Feature {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
