package unnamed;

/** Stands in for androidx's LifecycleOwner as the source of a lifecycle event. */
public interface StateEvent {
}
