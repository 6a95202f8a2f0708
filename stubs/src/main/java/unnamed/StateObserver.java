package unnamed;

/** Stands in for androidx's LifecycleEventObserver. */
public interface StateObserver {
    void onStateChanged(StateEvent source, StateKind event);
}
