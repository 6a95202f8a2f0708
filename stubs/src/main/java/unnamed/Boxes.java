package unnamed;

// Stands in for Compose's rememberBoxMeasurePolicy under another holder.
public final class Boxes {
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
