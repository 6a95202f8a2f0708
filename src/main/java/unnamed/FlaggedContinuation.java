package unnamed;

public final class FlaggedContinuation extends ContinuationBase {
    public CapturedState captured;
    public final Source source;
    public Object result;
    public int state;

    public FlaggedContinuation(Source source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    // sets the sign bit of the state to mark a resumed call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // This re-enters source with this continuation, so the call can read the flagged state and
        // the stored result.
        return this.source.invoke(0L, this);
    }
}
