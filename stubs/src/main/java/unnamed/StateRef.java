package unnamed;

// Stands in for a state a publishing loop's handler updates (no members are called).
public interface StateRef {
}
