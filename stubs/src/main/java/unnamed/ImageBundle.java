package unnamed;

// Stands in for zxing-android-embedded's SourceData: a camera frame, its rotation and image format.
public final class ImageBundle {
    public ImageBuffer buffer;
    public int rotation;
    public int format;
}
