package unnamed;

// Stands in for the empty measure cache.
public final class MeasureCacheDefaults {
    public static final MeasureCache EMPTY = new MeasureCache();
}
