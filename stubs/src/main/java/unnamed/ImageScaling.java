package unnamed;

// Stands in for Compose's image defaults (the filter quality's ordinal).
public final class ImageScaling {
    public static final int DEFAULT = ImageDefaults.DEFAULT;

    private ImageScaling() {
    }
}
