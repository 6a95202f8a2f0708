package unnamed;

import java.util.Arrays;

// Stands in for Compose's layout-only modifier elements (size, padding, weight, ...): kept by kind and values, nothing measured.
public class SpecModifier implements Modifier {
    public final String kind;
    public final Object[] values;

    public SpecModifier(String kind, Object... values) {
        this.kind = kind;
        this.values = values;
    }

    /** modifier then a new element of kind. */
    public static xn1 on(xn1 modifier, String kind, Object... values) {
        Modifier self = new SpecModifier(kind, values);
        return modifier == null ? self : ((Modifier) modifier).then(self);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpecModifier && ((SpecModifier) o).kind.equals(kind) && Arrays.equals(((SpecModifier) o).values, values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Arrays.hashCode(values);
    }
}
