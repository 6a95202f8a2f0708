/*
 * Pushes a new time value into the session's position holder under a private lock, so concurrent
 * updateTime calls cannot interleave their two writes.
 */
package unnamed;

public final class ClockSync {
    public final SessionSource source;
    public final ClockSource clock;
    public final Object lock;

    public ClockSync(SessionSource source, ClockSource clock) {
        this.source = source;
        this.clock = clock;
        this.lock = new Object();
    }

    public final void updateTime(long now) {
        synchronized (lock) {
            PositionHolder holder = (PositionHolder) source.positionHolder;
            // The field is assigned directly and then setPosition is called with the same value,
            // both inside the lock.
            holder.position = now;
            holder.setPosition(now);
        }
    }
}
