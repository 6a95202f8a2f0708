package unnamed;

// Stands in for Compose's ContentScale values.
public final class ImageScales {
    public static final String cover = "Crop";
}
