package unnamed;

// Stands in for the handler a state-publishing loop hands each newest value to, with the two states it updates.
public interface UpdateTarget {
    Object handle(Object value, StateRef first, StateRef second);
}
