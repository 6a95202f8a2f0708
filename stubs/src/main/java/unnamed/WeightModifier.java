package unnamed;

// Stands in for Compose's LayoutWeightElement(weight, fill); pd1 is its obfuscated name.
public class WeightModifier extends SpecModifier {
    public WeightModifier(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
