package unnamed;

// Stands in for a Compose default-value lambda picked by kind.
public final class ValueSpec implements Action {
    public final int kind;

    public ValueSpec(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
