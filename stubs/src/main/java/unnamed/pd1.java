package unnamed;

// Stands in for Compose's LayoutWeightElement (obfuscated).
public final class pd1 extends SpecModifier {
    public pd1(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
