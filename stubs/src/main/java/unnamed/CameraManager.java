package unnamed;

// Stands in for zxing-android-embedded's CameraInstance (no camera runs here).
public class CameraManager {
}
