package unnamed;

// Stands in for a state type a merged coroutine body casts its captures to (no members are called).
public interface ActionState {
}
