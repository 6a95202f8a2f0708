// Stands in for Compose's global snapshot state: the apply observers the Recomposer registers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotKt {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = Collections.emptyList();
    public static final Object emptyLambda = new Object();

    /** Applies pending global changes; the stand-in's state objects write through at once, so there are none. */
    public static void advanceGlobalSnapshot(Object block) {
    }
}
