package unnamed;

// Stands in for Compose's ScatterMap empty group.
public final class MapDefaults {
    public static final long[] EMPTY = {0xFFL};
}
