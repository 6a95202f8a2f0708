package unnamed;

/** Stands in for kotlinx.coroutines DisposableHandle (also what a DisposableEffect answers). */
public interface DisposableHandle {
    void dispose();
}
