package unnamed;

// Stands in for the coroutine context an envelope carries.
public interface ContextSpec {
}
