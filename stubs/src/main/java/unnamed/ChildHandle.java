package unnamed;

/** Stands in for kotlinx.coroutines ChildHandle. */
public interface ChildHandle extends DisposableHandle {
}
