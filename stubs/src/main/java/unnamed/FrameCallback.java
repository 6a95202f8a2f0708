package unnamed;

// Stands in for zxing-android-embedded's preview callback of a DecoderThread.
public final class FrameCallback {
    public final int kind;
    public final ScanController controller;

    public FrameCallback(int kind, ScanController controller) {
        this.kind = kind;
        this.controller = controller;
    }
}
