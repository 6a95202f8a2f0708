package unnamed;

// Stand-in for a chooser between two values by time.
public interface DurationProvider {
    IntervalValue selectByTime(long elapsedNanos, IntervalValue first, IntervalValue second, IntervalValue fallback);

    IntervalValue selectFinal(long deadline, IntervalValue first, IntervalValue second, IntervalValue fallback);
}
