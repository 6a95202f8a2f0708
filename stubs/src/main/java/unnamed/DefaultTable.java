package unnamed;

// Stands in for Compose's empty IntObjectMap.
public final class DefaultTable {
    public static final Lock2 TABLE = new Lock2();
}
