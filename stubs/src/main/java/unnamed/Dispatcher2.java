package unnamed;

// Stands in for a Compose handler that runs an action with its arguments in a context.
public interface Dispatcher2 {
    void dispatch(Action action, Object args, Object context);
}
