package unnamed;

import android.os.SystemClock;

/** A wait against a deadline on the uptime clock: origin is the last reading, target the deadline. */
public final class ProgressTracker {
    public boolean finished;
    public long origin;
    public final long target;

    public ProgressTracker(long target) {
        this.target = target;
        update();
    }

    public void update() {
        origin = SystemClock.uptimeMillis();
    }

    /** Whether a window ending at end still lies before the deadline. */
    public boolean isWithin(long deadline, long end) {
        return end < deadline;
    }
}
