package unnamed;

// Stand-in for zxing LuminanceSource: greyscale pixels of a width by height image.
public abstract class BitmapData {
    public final int width;
    public final int height;

    public BitmapData(int width, int height, int unused, byte unusedFlags) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getPixels();

    public abstract byte[] getRow(int y, byte[] row);

    public boolean hasAlpha() {
        return false;
    }

    public BitmapData copy() {
        throw new UnsupportedOperationException("This luminance source does not support copying.");
    }
}
