package unnamed;

// Stands in for Compose's LayoutWeightElement under another name; see WeightModifier.
public final class TextIndentValue extends WeightModifier {
    public TextIndentValue(float weight, boolean fill) {
        super(weight, fill);
    }
}
