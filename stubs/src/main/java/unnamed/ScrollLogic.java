// Stands in for Compose's ScrollingLogic: one axis, maybe reversed, over packed offsets.
package unnamed;

public class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    /** What the last scroll consumed. */
    public long consumed;

    public ScrollLogic(boolean vertical, boolean reverseDirection) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
    }

    public float toFloat(long offset) {
        return vertical ? Offset.y(offset) : Offset.x(offset);
    }

    public long toOffset(float value) {
        return vertical ? Offset.pack(0f, value) : Offset.pack(value, 0f);
    }

    public long singleAxisOffset(long offset) {
        return toOffset(toFloat(offset));
    }

    public long reverseIfNeeded(long offset) {
        return reverseDirection ? Offset.pack(-Offset.x(offset), -Offset.y(offset)) : offset;
    }

    public void applyConsumed(long offset) {
        consumed = offset;
    }
}
