package unnamed;

// The app's data repository; its suspend calls are re-entered through their continuations.
public abstract class Repository {
    public abstract Object resume(RepositoryContinuation continuation);
}
