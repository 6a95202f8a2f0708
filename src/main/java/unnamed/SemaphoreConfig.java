/*
 * Constants for semaphore coroutine support: a spin-cycle limit and a segment size, each read from
 * a system property with a default, and four named marker symbols.
 */
package unnamed;

public abstract class SemaphoreConfig {
    public static final int MAX_SPIN_CYCLES;
    public static final MarkerSymbol PERMIT;
    public static final MarkerSymbol TAKEN;
    public static final MarkerSymbol BROKEN;
    public static final MarkerSymbol CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        // Uses the "maxSpinCycles" system property when set and 100 otherwise.
        int spinCycles = StringUtilKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        MAX_SPIN_CYCLES = spinCycles;
        PERMIT = new MarkerSymbol("PERMIT", 1);
        TAKEN = new MarkerSymbol("TAKEN", 1);
        BROKEN = new MarkerSymbol("BROKEN", 1);
        CANCELLED = new MarkerSymbol("CANCELLED", 1);
        // Segment size comes from the "segmentSize" system property, defaulting to 16.
        SEGMENT_SIZE = StringUtilKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
