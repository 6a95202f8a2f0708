package unnamed;

// Stand-in for a kotlinx.coroutines dispatch owner.
public interface DispatchScope {
}
