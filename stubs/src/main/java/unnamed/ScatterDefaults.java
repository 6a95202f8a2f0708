package unnamed;

// Stands in for androidx.collection's empty scatter groups.
public final class ScatterDefaults {
    public static final long[] EMPTY_GROUPS = {0x80808080_80808080L};
}
