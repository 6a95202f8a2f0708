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

    // TextUnit sp and em, filed here by some screens.
    public static long sp(int value) {
        return IconCache.sp(value);
    }

    public static long em(double value) {
        return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }
}
