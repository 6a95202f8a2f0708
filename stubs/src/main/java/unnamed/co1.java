package unnamed;

// Stand-in for Compose ModifierNodeElement: creates (e) and updates (g) its node (obfuscated name).
public abstract class co1 {
    public abstract wn1 e();

    public void g(wn1 node) {
        g((ModifierNode) node);
    }

    // Elements that type their node as ModifierNode update it here.
    public void g(ModifierNode node) {
    }
}
