// Stands in for suspend blocks picked by kind: 0 a pointer block of a text field (no pointer events here), 9 a render session's frame step (nothing to draw).
package unnamed;

public class BlockContinuation implements Function2 {
    public final int kind;

    public BlockContinuation(Object scope, Object block, Object config, Object state, Object completion, int kind) {
        this.kind = kind;
    }

    public BlockContinuation(Object session, Object block, Object clock, Object completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
