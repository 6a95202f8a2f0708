package unnamed;

// Stands in for Compose's RecomposeScope owner (the composition): invalidating reruns the scope.
public interface ScopeOwner {
    Object invalidate(InvalidationScope scope, Object instance);
}
