package unnamed;

// Stands in for kotlin's bound function reference (receiver::name with no arguments): invoking it calls the method by name.
public final class MethodReference extends FunctionAdapter implements Action {
    private final Object receiver;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
