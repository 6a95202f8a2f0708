package unnamed;

/**
 * A one-argument callback chosen by kind, each ignoring its argument: 22 and 23 are the result
 * callbacks of TaskDispatcher's deletion (ActionContinuation 5) and of the customer action, whose
 * callers need nothing back; 15 a semantics block and 27 a layout's alignment lines, which nothing
 * reads here.
 */
public final class ActionRecord implements Feature {
    final int kind;

    public ActionRecord(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
