/*
 * A function object that creates a `PermitSegment` from a numeric id and the previous segment,
 * exposed as the shared `CREATE_SEGMENT` instance.
 */
package unnamed;

public final class SegmentCreator extends FunctionAdapter implements BiCallback {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a `Number`, and its long value becomes the new segment's id.
        // The second is cast to the segment that comes before it.
        long id = ((Number) p1).longValue();
        PermitSegment previous = (PermitSegment) p2;
        int permits = SemaphoreConfig.SEGMENT_SIZE;
        // The new segment is built with the id, the previous segment and 0 as its last argument.
        Object result = new PermitSegment(id, previous, 0);
        return result;
    }

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
