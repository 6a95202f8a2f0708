package unnamed;

// Stands in for Compose's StylusHoverIcon Modifier.Node (obfuscated).
public final class fs2 extends p01 {
    public fs2(xd icon, ti0 expansion) {
        this.u = icon;
        this.t = expansion;
    }
}
