package unnamed;

/** A one-argument callback chosen by kind; kind 15 is a semantics block, which has nothing to set here. */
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
