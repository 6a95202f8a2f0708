package unnamed;

// Stand-in for Compose LayoutDirection.
public interface ActionContext {
}
