package unnamed;

// Stand-in for the owner of a suspend call that SuspendingContinuation re-enters.
public interface NavigationState {
    Object execute(Object argument, SuspendingContinuation continuation);
}
