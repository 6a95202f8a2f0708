package unnamed;

// Stands in for the semantics node's lambdas (kind says which): here, recompute the node's semantics.
public final class SemanticsNodeAction implements Action {
    public final TextFieldSemanticsNode node;
    public final int kind;

    public SemanticsNodeAction(TextFieldSemanticsNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ResponseCloser.invalidateSemantics(node);
        return Unit.INSTANCE;
    }
}
