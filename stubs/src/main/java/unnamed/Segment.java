package unnamed;

// Stands in for okio's Segment: a block of bytes read from pos up to limit.
public final class Segment {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public Segment next;

    /** Unlinks this segment and returns the one after it. */
    public Segment pop() {
        Segment result = next;
        next = null;
        return result;
    }
}
