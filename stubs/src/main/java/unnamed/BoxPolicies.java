package unnamed;

// Stands in for Compose's rememberBoxMeasurePolicy under another holder.
public final class BoxPolicies {
    public static BoxPolicy of(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    public static BoxPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
