package unnamed;

// Stand-in for kotlin ContinuationImpl under another name; see ContinuationBase.
public abstract class ContinuationImpl extends ContinuationBase {
    public ContinuationImpl(EventHandler completion) {
        super(completion);
    }
}
