package unnamed;

public final class ResumeContinuation4 extends ContinuationBase {
    public DelegatingDensity context;
    public PendingItem pending;
    public ItemSequence sequence;
    public long offset;
    public Object result;
    public int label;

    // Stores the resumed result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so process continues from the
        // stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return EffectUtils.process(null, null, null, 0, this);
    }

    public ResumeContinuation4(ParentContinuation parent) {
        super(parent);
    }
}
