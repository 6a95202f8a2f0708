package unnamed;

// Stands in for Compose's LayoutNode as the obfuscated code names it: U is its constructor; the members ComposeUiNode's setters touch.
public class bd1 implements w20 {
    public static final Node U = new Node();

    /** The constructor as a node factory (the type a ComposeInsertion local also holds). */
    public static final class Node extends ComposeInsertion implements p30 {
        Node() {
            super(-1);
        }

        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    }
    public o30 F;
    public final at1 J = new at1();
    public lc1 D;
    public sy1 s;

    public void d0(tl1 measurePolicy) {
    }

    public void e0(xn1 modifier) {
    }

    public void a0(eb0 density) {
    }

    public void f0(j63 viewConfiguration) {
    }

    public bd1 v() {
        return null;
    }

    public void F() {
    }

    public void D() {
    }

    public void E() {
    }
}
