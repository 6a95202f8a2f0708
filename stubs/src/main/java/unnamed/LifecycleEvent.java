package unnamed;

// Stand-in for androidx Lifecycle.Event.
public enum LifecycleEvent {
    ON_START, ON_RESUME, ON_STOP
}
