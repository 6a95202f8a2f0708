package unnamed;

/** Hears whether a profile or refund request went through; on success the screen's action runs (it closes the form). */
public final class RequestCallback implements Feature {
    public final int kind;
    public final Action action;

    public RequestCallback(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object apply(Object success) {
        if (Boolean.TRUE.equals(success)) {
            action.run();
        }
        return Unit.INSTANCE;
    }
}
