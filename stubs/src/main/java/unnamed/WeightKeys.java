package unnamed;

/** Stands in for the converters the visibility-threshold table is keyed by. */
public final class WeightKeys {
    /**
     * Each key holds only a name, not Compose's actual vector converter.
     */
    public static final WeightKey INT_KEY = new WeightKey("Int");
    public static final WeightKey INT_SIZE_KEY = new WeightKey("IntSize");
    public static final WeightKey INT_OFFSET_KEY = new WeightKey("IntOffset");
    public static final WeightKey FLOAT_KEY = new WeightKey("Float");
    public static final WeightKey RECT_KEY = new WeightKey("Rect");
    public static final WeightKey SIZE_KEY = new WeightKey("Size");
    public static final WeightKey OFFSET_KEY = new WeightKey("Offset");
    public static final WeightKey DP_KEY = new WeightKey("Dp");
    public static final WeightKey DP_OFFSET_KEY = new WeightKey("DpOffset");
}
