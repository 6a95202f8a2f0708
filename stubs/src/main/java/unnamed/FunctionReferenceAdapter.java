package unnamed;

// Stands in for a kotlin function reference bound to a receiver (receiver::name with no arguments).
public final class FunctionReferenceAdapter extends FunctionAdapter implements Action {
    public final Object receiver;
    public final String methodName;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
        this.methodName = name;
    }

    @Override
    public Object invoke() {
        try {
            receiver.getClass().getMethod(methodName).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
