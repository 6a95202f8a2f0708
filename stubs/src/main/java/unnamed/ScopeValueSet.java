package unnamed;

import java.util.Set;

// Stands in for Compose's ScatterSet wrapper of values recorded for a scope.
public final class ScopeValueSet {
    public final Set values;

    public ScopeValueSet(Set values) {
        this.values = values;
    }
}
