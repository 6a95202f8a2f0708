package unnamed;

// Stands in for Compose's LayoutWeightElement (obfuscated); WeightModifier is its full name.
public final class pd1 extends WeightModifier {
    public pd1(float weight, boolean fill) {
        super(weight, fill);
    }
}
