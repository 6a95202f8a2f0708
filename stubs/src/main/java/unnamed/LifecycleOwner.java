package unnamed;

/** Stands in for androidx's LifecycleOwner. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
