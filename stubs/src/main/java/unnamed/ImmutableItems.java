package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Stands in for the immutable list a snapshot state list holds.
public final class ImmutableItems extends ArrayList {
    public ImmutableItems(Collection items) {
        super(items);
    }
}
