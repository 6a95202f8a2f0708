// Stands in for Compose's monotonicFrameClock lookup: every context here runs on the main looper's frame clock.
package unnamed;

public final class FrameClocks {
    private static final FrameClock CLOCK = new FrameClock();

    public static FrameClock frameClockOf(Object context) {
        return CLOCK;
    }
}
