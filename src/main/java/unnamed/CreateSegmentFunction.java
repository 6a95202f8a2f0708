/*
 * A two-argument function object that builds a new tv segment from a numeric id and the previous
 * segment. It is exposed as the CREATE_SEGMENT singleton, whose metadata names createSegment.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionAdapter implements dw0 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(
            2, fs.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object id, Object prev) {
        long segId = ((Number) id).longValue();
        tv prevSegment = (tv) prev;
        tv nullSegment = fs.a;
        // The new segment takes the id, links to prev, and copies prev.g. Both prev and prev.g
        // must be non-null, or the call throws.
        return new tv(segId, prevSegment, Objects.requireNonNull(prevSegment.g), 0);
    }
}
