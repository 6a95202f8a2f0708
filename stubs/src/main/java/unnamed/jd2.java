package unnamed;

// Stands in for Compose's ColumnScopeInstance (obfuscated): a is the instance, a(modifier, weight) weights a child.
public final class jd2 {
    public static final jd2 a = new jd2();

    public xn1 a(xn1 modifier, float weight) {
        return SpecModifier.on(modifier, "weight", weight, true);
    }
}
