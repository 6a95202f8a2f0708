package unnamed;

// Stands in for Compose's NodeChain (obfuscated): f is its head.
public final class at1 {
    public wn1 f;
}
