package unnamed;

// Stands in for a lambda (picked by kind) handed to listeners.
public final class IndexedAction implements Action {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
