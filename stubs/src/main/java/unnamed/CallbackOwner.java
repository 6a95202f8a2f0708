package unnamed;

/** Stands in for the LifecycleOwner a back callback belongs to. */
public interface CallbackOwner {
}
