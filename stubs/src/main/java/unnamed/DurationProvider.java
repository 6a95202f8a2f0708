package unnamed;

// Stand-in for a chooser between two values by time.
public interface DurationProvider {
    IntervalValue selectByTime(long elapsedNanos, IntervalValue first, IntervalValue second, IntervalValue fallback);

    IntervalValue selectFinal(long deadline, IntervalValue first, IntervalValue second, IntervalValue fallback);

    /** The animation's length from its start, end and velocity vectors. */
    default long getDurationNanos(Timestamp start, Timestamp end, Timestamp velocity) {
        return 0L;
    }
}
