package unnamed;

// Stand-in for Compose ModifierNodeElement: creates (e) and updates (g) its node (obfuscated name).
public abstract class co1 {
    public abstract wn1 e();

    public abstract void g(wn1 node);
}
