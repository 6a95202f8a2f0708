/*
 * Supplies a timestamp fixed at construction, returned unchanged by every getTimestamp call.
 */
package unnamed;

public final class FixedTimestamp implements TimestampProvider {
    public final long timestamp;

    public FixedTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }
}
