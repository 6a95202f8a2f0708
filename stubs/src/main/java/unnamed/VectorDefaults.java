package unnamed;

// Stands in for Compose's vector defaults: the default path fill type (NonZero).
public final class VectorDefaults {
    public static final int FILL_TYPE = 0;

    private VectorDefaults() {
    }
}
