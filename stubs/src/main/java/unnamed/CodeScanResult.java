package unnamed;

/** Stands in for zxing-android-embedded's ScanIntentResult: the scanned text, or null when cancelled. */
public class CodeScanResult {
    public final String contents;

    public CodeScanResult(String contents) {
        this.contents = contents;
    }
}
