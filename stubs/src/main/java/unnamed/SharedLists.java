package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin's shared EmptyList. */
public final class SharedLists {
    public static final List DEFAULT = Collections.emptyList();
}
