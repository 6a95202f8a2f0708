package unnamed;

public final class Continuation extends ContinuationBase {
    public RequestBodyHolder mapper;
    public HttpResponseBody context;
    public Object value;
    public int flags;

    public Continuation(EventHandler completion) {
        super(completion);
    }

    /**
     * The value and flags must be written before execute is re-entered, so keep this order.
     */
    @Override
    public final Object resumeStep(Object result) {
        // Store the result and set the sign bit of the flags before re-entering the call.
        this.value = result;
        this.flags |= Integer.MIN_VALUE;

        return BoundsKt.execute(null, this);
    }
}
