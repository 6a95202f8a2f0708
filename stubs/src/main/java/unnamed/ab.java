package unnamed;

// Stands in for AndroidComposeView (obfuscated), the Owner that is invalidated when a root node's direction changes.
public class ab implements sy1 {
    public void invalidate() {
    }
}
