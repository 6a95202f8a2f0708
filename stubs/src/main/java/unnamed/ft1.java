package unnamed;

// Stands in for an obfuscated Compose helper: c notifies a node that the composition locals it read changed.
public final class ft1 {
    public static void c(wn1 node) {
    }
}
