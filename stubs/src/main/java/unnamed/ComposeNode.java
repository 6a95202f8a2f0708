package unnamed;

/** Stands in for LayoutNode.Companion as the inlined layouts read it. */
public final class ComposeNode {
    public static final ComposeNode companion = new ComposeNode();

    private ComposeNode() {
    }
}
