package unnamed;

// Stands in for okio's SegmentPool; segments are left to the garbage collector here.
public final class SegmentPool {
    public static void recycle(Segment segment) {
        segment.pos = segment.limit = 0;
    }
}
