package unnamed;

/** Stands in for the scope a ScopedQueue runs its callback in. */
public interface Scope {
}
