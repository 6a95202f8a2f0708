package unnamed;

// Stands in for Compose's ScrollState and the scrolling logic that moves it: a vertical offset in pixels (an Offset packs y in its low 32 bits).
public class ScrollState {
    public int value;
    public final ScrollState logic = this;
    public final Object scrollScope = this;

    public long toOffset(float delta) {
        return Float.floatToRawIntBits(delta) & 0xFFFFFFFFL;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public float reverseIfNeeded(float delta) {
        return delta;
    }

    public long reverseOffsetIfNeeded(long offset) {
        return offset;
    }

    /** Moves by the offset, not above the top; answers the offset consumed. */
    public long scrollBy(Object scope, long offset, int source) {
        int old = value;
        value = Math.max(0, Math.round(old + toFloat(offset)));
        return toOffset(value - old);
    }
}
