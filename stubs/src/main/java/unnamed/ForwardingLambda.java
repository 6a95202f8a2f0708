package unnamed;

// Stands in for a Compose lambda (picked by kind) that hands its argument on.
public final class ForwardingLambda implements Feature {
    public final int kind;
    public final Feature next;

    public ForwardingLambda(int kind, Feature next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public Object invoke(Object value) {
        return next.invoke(value);
    }
}
