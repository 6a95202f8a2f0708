package unnamed;

/** Stands in for androidx's Lifecycle.Event, in its order. */
public enum StateKind {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
