package unnamed;

import android.util.LongSparseArray;

// Stands in for zxing-android-embedded's camera-request bookkeeping: a request kept under its id.
public final class BarcodeUtil {
    public static void handleRequest(ScanRequest request, LongSparseArray requests) {
        requests.put(System.identityHashCode(request), request);
    }
}
