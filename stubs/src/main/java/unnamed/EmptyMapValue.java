package unnamed;

// Stands in for kotlin's EmptyMap.
public final class EmptyMapValue {
    public static final java.util.Map instance = java.util.Collections.emptyMap();
}
