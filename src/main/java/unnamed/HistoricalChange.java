/*
 * Immutable record of one past gesture sample holding uptime, position, scale factor, pan offset
 * and event time; its text form prints the two offset-like longs through OffsetText.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.eventTime = j4;
    }

    @Override
    public final String toString() {
        // eventTime is stored but left out of the text. position and panOffset go through
        // OffsetText.format instead of being printed as raw longs.
        String doubleTap = OffsetText.format(this.position);
        String mediaId = OffsetText.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + doubleTap + ", scaleFactor="
                + this.scaleFactor + ", panOffset=" + mediaId + ")";
    }
}
