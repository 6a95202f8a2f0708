// Stands in for Compose's DragEvent.DragDelta: a packed movement at a time; the final one ends the drag.
package unnamed;

public class DragDelta {
    public final long delta;
    public final long timeMillis;
    public final boolean isFinal;

    public DragDelta(long delta, long timeMillis, boolean isFinal) {
        this.delta = delta;
        this.timeMillis = timeMillis;
        this.isFinal = isFinal;
    }

    /** Both movements as one, at the later time. */
    public DragDelta merge(DragDelta other) {
        return new DragDelta(Offset.pack(Offset.x(delta) + Offset.x(other.delta), Offset.y(delta) + Offset.y(other.delta)),
                other.timeMillis, isFinal || other.isFinal);
    }
}
