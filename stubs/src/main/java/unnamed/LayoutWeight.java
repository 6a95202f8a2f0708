package unnamed;

// Stands in for Compose's LayoutWeightElement under another name.
public final class LayoutWeight implements Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
