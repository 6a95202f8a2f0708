/*
 * Interval provider with base 0 and increment equal to the threshold. selectFinal always returns
 * the fallback, and selectByTime picks a2 before the threshold and b2 from the threshold on.
 */
package unnamed;

public final class ThresholdChooser implements IntervalDurationProvider {
    public final int threshold;

    public ThresholdChooser(int i) {
        this.threshold = i;
    }

    @Override
    public final IntervalValue selectFinal(long deadline, IntervalValue a2, IntervalValue b2, IntervalValue fallback) {
        return fallback;
    }

    @Override
    public final int getIncrementMillis() {
        return this.threshold;
    }

    @Override
    public final int getBaseMillis() {
        return 0;
    }

    @Override
    public final IntervalValue selectByTime(long elapsedTime, IntervalValue a2, IntervalValue b2, IntervalValue fallback) {
        // The threshold is scaled by 1,000,000 in long arithmetic. For example, with a threshold
        // of 300, an elapsed time of 299,999,999 picks a2, and 300,000,000 picks b2.
        return elapsedTime < this.threshold * 1000000L ? a2 : b2;
    }
}
