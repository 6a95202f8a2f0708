package unnamed;

// Stands in for Compose's LayoutNode as the obfuscated code names it: U is its constructor.
public class bd1 {
    public static final p30 U = LayoutNode::new;
}
