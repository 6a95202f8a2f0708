package unnamed;

/** Hears whether a request went through; on success the screen's action (if any) runs, e.g. closing the form. */
public final class RequestCallback implements RegistrationCallback, CompletionCallback {
    public final int kind;
    public final Action action;

    public RequestCallback(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object apply(Object success) {
        if (Boolean.TRUE.equals(success) && action != null) {
            action.run();
        }
        return Unit.INSTANCE;
    }
}
