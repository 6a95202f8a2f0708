package unnamed;

// Stands in for Compose's row MeasurePolicy under its own name (hd2 is the obfuscated one).
public class RowMeasurePolicy extends hd2 implements MeasurePolicy {
    public RowMeasurePolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
