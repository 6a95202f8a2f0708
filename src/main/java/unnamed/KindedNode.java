/*
 * Continuation base class that holds a fixed integer kind, returns it through getKind, and changes
 * its string form when no completion is attached.
 */
package unnamed;

public abstract class KindedNode extends ContinuationBase implements KindProvider {
    public final int kind;

    public KindedNode(int kind, EventHandler completion) {
        super(completion);
        this.kind = kind;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        // With no completion, the text comes from y92.a(this) instead of the inherited toString.
        if (this.completion == null) {
            CoroutineDebug.INSTANCE.getClass();
            return y92.a(this);
        }
        return super.toString();
    }
}
