package unnamed;

// Stand-in for a Compose factory lambda chosen by kind.
public class ComposeInsertion extends Applier {
    public ComposeInsertion(int kind) {
        super(kind);
    }
}
