package unnamed;

import com.journeyapps.barcodescanner.CaptureActivity;

// Stands in for zxing-android-embedded's CaptureManager: its activity, whether to keep the frame image, and closing it.
public final class ScanCapture {
    public CaptureActivity activity;
    public boolean saveImage;

    public void finish() {
        activity.finish();
    }
}
