package unnamed;

// Stands in for Compose's RowScopeInstance under another name.
public final class WeightScope extends RowScopeInstance {
    public static final WeightScope instance = new WeightScope();
}
