// Stands in for kotlin's Long.toDuration; a duration here is whole milliseconds.
package unnamed;

public final class Durations {
    public static long toDuration(long value, TimeScale unit) {
        return value;
    }
}
