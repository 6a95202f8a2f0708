package unnamed;

// Stands in for Compose's image defaults (DefaultFilterQuality's ordinal).
public final class ImageDefaults {
    public static final int DEFAULT = 1;

    private ImageDefaults() {
    }
}
