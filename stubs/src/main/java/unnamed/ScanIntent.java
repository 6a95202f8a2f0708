package unnamed;

// Stands in for zxing-android-embedded's ScanOptions as the app prepares them.
public final class ScanIntent extends ScanRequest {
}
