package unnamed;

// Stands in for composable slot lambdas of (scope, composer, changed): a navigation item's icon; the card bodies of
// kinds 1, 3 and 21 are not in the first commit, so those show nothing.
public final class TriFunctionLambda implements kotlin.jvm.functions.Function3 {
    private final int kind;
    private final Object first;
    private final Object second;

    public TriFunctionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TriFunctionLambda(ImageVector icon, String label) {
        this(0, icon, label);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            Icon.draw(first, (String) second, null, 0L, (vw0) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
