package unnamed;

// Stands in for Compose's LayoutWeightElement under another name: a row or column child's weight.
public final class WeightedModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightedModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
