package unnamed;

// Stands in for Compose's LayoutNode as the obfuscated code names it: U is its constructor.
public class bd1 {
    public static final Node U = new Node();

    /** The constructor as a node factory. */
    public static final class Node extends ComposeInsertion implements p30 {
        Node() {
            super(-1);
        }

        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }
}
