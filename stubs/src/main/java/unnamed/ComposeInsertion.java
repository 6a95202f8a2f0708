package unnamed;

// Stand-in for a Compose factory lambda chosen by kind.
public final class ComposeInsertion {
    public final int kind;

    public ComposeInsertion(int kind) {
        this.kind = kind;
    }
}
