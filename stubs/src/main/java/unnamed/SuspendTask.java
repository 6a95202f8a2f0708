// Stand-in for a suspend lambda picked by kind: the owner of the call ResumeContinuation2 re-enters, and (kind 19) the Recomposer's frame loop.
package unnamed;

public class SuspendTask implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendTask(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Object run(Object argument, ResumeContinuation2 continuation) {
        return invoke(argument, continuation);
    }

    /** The stand-in composer recomposes when state is written, so the frame loop has nothing to wait for and ends at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
