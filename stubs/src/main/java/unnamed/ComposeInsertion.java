package unnamed;

// Stand-in for a Compose factory lambda chosen by kind (kind 0: the LayoutNode constructor, bd1.U).
public final class ComposeInsertion implements p30 {
    public final int kind;

    public ComposeInsertion(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
