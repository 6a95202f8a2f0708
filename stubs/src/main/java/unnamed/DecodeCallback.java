package unnamed;

// Stands in for zxing-android-embedded's decode handler callback of a DecoderThread.
public final class DecodeCallback {
    public final int kind;
    public final ScanController controller;

    public DecodeCallback(int kind, ScanController controller) {
        this.kind = kind;
        this.controller = controller;
    }
}
