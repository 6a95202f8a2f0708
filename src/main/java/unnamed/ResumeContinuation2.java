/*
 * Resumes a SuspendTask: invokeSuspend stores the incoming value in result, sets the high bit of
 * resultLabel, and calls the task's run again with null and this continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {
    public int savedIndex;
    public o92 savedScope;
    public Object[] spilledLocals;
    public int savedCount;
    public final SuspendTask body;
    public Object result;
    public int resultLabel;

    public ResumeContinuation2(SuspendTask task, ContinuationBase completion) {
        super(completion);
        this.body = task;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // high bit marks the continuation as resumed
        this.resultLabel |= Integer.MIN_VALUE;
        return this.body.run(null, this);
    }
}
