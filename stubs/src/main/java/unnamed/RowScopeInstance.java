package unnamed;

// Stands in for Compose's RowScopeInstance: a child's weight in its row.
public class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public Modifier weight(Modifier modifier, float weight) {
        if (!(weight > 0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new pd1(Math.min(weight, Float.MAX_VALUE), true));
    }
}
