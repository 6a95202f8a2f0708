package unnamed;

// Stand-in for a named comparison rule; subclasses override evaluate or matches.
public abstract class ComparisonBase {
    public final String label;
    public final boolean isPlural;

    public ComparisonBase(String label, boolean isPlural) {
        this.label = label;
        this.isPlural = isPlural;
    }

    public boolean evaluate(ComparisonContext context, Object param, Object input, Object value) {
        return matches(context, param, input, value);
    }

    public boolean matches(ComparisonContext context, Object param, Object input, Object value) {
        return evaluate(context, param, input, value);
    }

    // The base rule tests the value it is given.
    public Object resolveValue(ComparisonContext context, Object receiver, Object field) {
        return field;
    }
}
