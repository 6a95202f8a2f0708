package unnamed;

// Stand-in for kotlin ContinuationImpl under another name; see ContinuationBase.
public abstract class SuspendFrame extends ContinuationBase {
    public SuspendFrame(EventHandler completion) {
        super(completion);
    }
}
