package unnamed;

// Stands in for Compose's Color vector converter and its visibility threshold colour.
public final class VectorConverters {
    public static final TwoWayConverter colorConverter = CoroutineResumer.FLOAT_CONVERTER;
    public static final long visibilityThreshold = Colors.argb(0x01010101L);
}
