package unnamed;

// Stands in for zxing-android-embedded's BarcodeResult: the decoded result and the camera frame it came from.
public final class ScanPayload {
    public ScanData data;
    public ImageBundle image;
}
