package unnamed;

// Stands in for zxing-android-embedded's RawImageData: the frame's bytes and size.
public final class ImageBuffer {
    public byte[] data;
    public int width;
    public int height;
}
