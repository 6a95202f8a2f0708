package unnamed;

/** A window of length ms that starts at start and slides forward with the clock. */
public final class TimeWindow {
    public long start;
    public final long length;

    public TimeWindow(long start, long length) {
        this.start = start;
        this.length = length;
    }

    /** The window's new start: the clock reading, never earlier than the old start. */
    public static long advance(long now, long start) {
        return Math.max(now, start);
    }
}
