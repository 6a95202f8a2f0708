package unnamed;

// Stands in for Compose's MutableScatterMap of scopes to their recorded values.
public final class ScopeValueMap extends java.util.HashMap<ScopeEntry, ScopeValueSet> {
}
