package unnamed;

// Stands in for Compose's RecomposeScopeImpl as a text field holds it: its owner, if any.
public class InvalidationScope {
    public ScopeOwner owner;
}
