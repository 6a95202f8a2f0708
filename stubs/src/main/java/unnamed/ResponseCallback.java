package unnamed;

// Stands in for a Compose lambda that reads its Action (kind says which) when run, or when a response arrives.
public final class ResponseCallback<T> implements Action {
    public final int kind;
    public final Action action;

    public ResponseCallback(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }

    /** A response arrived (for a publish: whether it succeeded); a failure runs nothing. */
    public void onResponse(T value) {
        if (!Boolean.FALSE.equals(value)) {
            invoke();
        }
    }
}
