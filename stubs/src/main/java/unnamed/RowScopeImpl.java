package unnamed;

// Stands in for Compose's RowScopeInstance under another name.
public final class RowScopeImpl extends RowScopeInstance {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();
}
