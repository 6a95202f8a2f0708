package unnamed;

/** A pull-to-refresh box's state: the coroutine scope it runs in and the refreshing state it shows. */
public final class ReloadEffect {
    public final Object scope;
    public final StateHolder state;

    public ReloadEffect(Object scope, StateHolder state) {
        this.scope = scope;
        this.state = state;
    }
}
