package unnamed;

import java.util.Collections;
import java.util.Set;

// Stands in for kotlin's EmptySet.
public final class NoElementsSet {
    public static final Set INSTANCE = Collections.emptySet();
}
