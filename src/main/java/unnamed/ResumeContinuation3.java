/*
 * Continuation step that stores the resumed value, sets the sign bit of stateBits, and passes
 * itself back to the owner's resumeWith, returning its result.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {

    public final ContinuationOwner owner;
    public Object result;
    public int stateBits;

    public ResumeContinuation3(ContinuationOwner owner, ContinuationBase base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
