package unnamed;

// Stands in for Compose's DelegatingNode (obfuscated): u is its first delegate.
public class ta0 extends wn1 {
    public wn1 u;
}
