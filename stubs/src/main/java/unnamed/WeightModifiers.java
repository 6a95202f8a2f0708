package unnamed;

// Stands in for Compose's RowScope instance: its weight modifier.
public final class WeightModifiers {
    public static final WeightModifiers weights = new WeightModifiers();

    public Modifier weight(Modifier modifier, float weight) {
        return Dimensions.weight(modifier, weight);
    }
}
