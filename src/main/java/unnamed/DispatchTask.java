/*
 * Bundles a kind and two untyped arguments into a Runnable whose run casts them according to the
 * kind and performs the matching action. Kinds 0 to 3 cover the barcode scanner: handling a
 * request, turning a decoded frame into the capture activity's result intent, launching a scan
 * from MainActivity and delivering a result. Kinds 4 to 7 feed chainring and device scan data into
 * a ViewModel by reading its DeviceState, building a new one with DeviceState.copy and setting it
 * back. The remaining kinds set a typeface, forward to OneShotObserver or SdkEventBus, or attach a
 * reply listener.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.util.Log;
import android.util.LongSparseArray;

import cn.biment.app.MainActivity;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainDeviceInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Common.API.OBKResultCallback;
import com.belnolix.oneblekit.Fit24.OneShotObserver;
import com.belnolix.oneblekit.Fit24.SdkEventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// Runs one of several deferred actions, selected by kind.
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 10 each have their own case; any other value falls to the default branch, which
     * treats the pair as ReplyState and ReplyListener.
     */
    public final int kind;
    /**
     * The runtime types of first and second must match what the chosen kind casts them to, or run
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;

        switch (kind) {
            case 0:
                // Kind 0 passes the scan request and a LongSparseArray to BarcodeUtil without
                // further work here.
                BarcodeUtil.handleRequest((ScanRequest) first, (LongSparseArray) second);
                break;

            case 1: {
                DecodeCallback decodeCallback = (DecodeCallback) first;
                ScanPayload scanPayload = (ScanPayload) second;

                ScanData scanData = scanPayload.data;
                ScanCapture scanCapture = (ScanCapture) decodeCallback.capture;
                CaptureActivity captureActivity = scanCapture.activity;
                boolean saveImage = scanCapture.saveImage;
                String barcodeImagePathString = null;

                // The frame is written to disk only when the capture asked for it; otherwise the
                // intent gets no image path extra.
                if (saveImage) {
                    ImageBundle bundle = scanPayload.image;
                    ImageBuffer imageBuffer = bundle.buffer;
                    int i = bundle.rotation;
                    int width = imageBuffer.width;
                    int height = imageBuffer.height;
                    Rect rect = new Rect(0, 0, width, height);
                    // BitmapFactory decodes encoded images, not raw YUV, so the frame is first
                    // compressed to JPEG at quality 90 over its full width and height.
                    YuvImage yuvImage = new YuvImage(imageBuffer.data, bundle.format, width, height, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, baos);
                    byte[] imageBytes = baos.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension, so a 1280 by 720 frame decodes to
                    // a 640 by 360 bitmap with a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                    // Rotation happens only for a nonzero angle; with 90 degrees the 640 by 360
                    // bitmap becomes 360 by 640.
                    if (i != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(i);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The temporary file lives in the activity's cache directory and is
                        // written as JPEG at quality 100.
                        File file = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        barcodeImagePathString = file.getAbsolutePath();
                    } catch (IOException e) {
                        String message = "Unable to create temporary file and store bitmap! " + e;
                        Log.w("zu", message);
                    }
                }
                // The result intent carries the decoded text and format under SCAN_RESULT keys
                // that the calling activity reads.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanData.text);
                intent.putExtra("SCAN_RESULT_FORMAT", scanData.format.toString());
                byte[] rawBytes = scanData.rawBytes;
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                // Metadata is optional, and each metadata extra is added only when its key yields
                // a value.
                Map metadata = scanData.metadata;
                if (metadata != null) {
                    ResultMetadata extType = ResultMetadata.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(extType)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extType).toString());
                    }
                    Number orientation = (Number) metadata.get(ResultMetadata.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadata.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    // Each byte segment gets its own numbered extra in iteration order, so two
                    // segments become SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable byteSegments = (Iterable) metadata.get(ResultMetadata.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int i = 0;
                        Iterator iterator = byteSegments.iterator();
                        while (iterator.hasNext()) {
                            byte[] bytes = (byte[]) iterator.next();
                            StringBuilder sb = new StringBuilder();
                            sb.append("SCAN_RESULT_BYTE_SEGMENTS_");
                            sb.append(i);
                            intent.putExtra(sb.toString(), bytes);
                            i++;
                        }
                    }
                }
                if (barcodeImagePathString != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePathString);
                }
                // -1 is Activity.RESULT_OK; the result is set before scanCapture.finish so it is
                // in place when the capture ends.
                captureActivity.setResult(-1, intent);
                scanCapture.finish();
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) first;
                ScanIntent scanIntent = (ScanIntent) second;
                // Kind 2 starts a scan through the activity's launcher, wrapping the scan intent
                // and the activity in a ScanCallback2.
                activity.scanLauncher.launch(new ScanCallback2(scanIntent, activity));
                break;
            }

            case 3: {
                ResultDelivery delivery = (ResultDelivery) first;
                ScanResult2 scanResult = (ScanResult2) second;
                // Kind 3 simply forwards the scan result to its delivery object.
                delivery.deliver(scanResult);
                break;
            }

            case 4: {
                ChainringPowerController controller = (ChainringPowerController) first;

                OBKChainPowerInfo chainPowerInfo = (OBKChainPowerInfo) second;

                ViewModel listener = controller.listener;
                // With no listener attached, the power update is dropped.
                if (listener != null) {
                    DeviceState state = listener.getState();

                    Integer power = chainPowerInfo.power;
                    Integer cadence = chainPowerInfo.cadence;

                    // Balance values outside 1..100 are reported as missing.
                    Integer leftBalance = chainPowerInfo.leftBalance;
                    if (!(leftBalance >= 1 && leftBalance < 101)) {
                        leftBalance = null;
                    }

                    Integer rightBalance = chainPowerInfo.rightBalance;
                    if (!(rightBalance >= 1 && rightBalance < 101)) {
                        rightBalance = null;
                    }

                    Integer leftSmoothness = chainPowerInfo.leftSmoothness;
                    Integer rightSmoothness = chainPowerInfo.rightSmoothness;
                    Integer leftTE = chainPowerInfo.leftTE;
                    Integer rightTE = chainPowerInfo.rightTE;

                    // The new state is built from the current one, passing the measured power,
                    // cadence, filtered balance, smoothness and TE values; every other argument is
                    // fixed.
                    state = DeviceState.copy(state, false, null, null, null, false, null, null, null, power, cadence, leftBalance, rightBalance, leftSmoothness, rightSmoothness, leftTE, rightTE, null, null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -65281, 1);

                    // The state is read and written back in separate calls, so the update assumes
                    // nothing else replaces it in between.
                    listener.setState(state);
                }
                break;
            }

            case 5: {
                ChainringPowerController controller = (ChainringPowerController) first;

                byte[] dfuFile = (byte[]) second;

                // Kind 5 hands the firmware file bytes straight to the chainring API.
                controller.apiChainring.sendDFUFile(dfuFile);
                break;
            }

            case 6: {
                BpScanCallback callback = (BpScanCallback) first;
                ArrayList list = (ArrayList) second;
                ViewModel listener = callback.controller.listener;
                // Kind 6 reports the found device list only when a listener is attached.
                if (listener != null) {
                    listener.onDevicesFound(list);
                }
                break;
            }

            case 7: {
                BpScanCallback callback = (BpScanCallback) first;
                ViewModel listener = callback.controller.listener;

                if (listener != null) {
                    OBKChainDeviceInfo obk = (OBKChainDeviceInfo) second;

                    DeviceState state = listener.getState();

                    Integer battery = obk.battery;
                    // Battery keeps 0 to 100 and becomes null otherwise, so 0 stays but 101 is
                    // dropped; the range differs from the 1 to 100 used for balance.
                    if (!(battery >= 0 && battery < 101)) battery = null;

                    String softVersion = obk.softVersion;
                    // A missing version is shown as "--" rather than left empty.
                    if (softVersion == null) {
                        softVersion = "--";
                    }

                    String hardVersion = obk.hardVersion;
                    if (hardVersion == null) {
                        hardVersion = "--";
                    }

                    // The ANT id is stored in the state as text.
                    String antId = String.valueOf(obk.antId);

                    // Here battery, versions and ANT id are filled in while the power fields are
                    // passed as zeros and nulls.
                    state = DeviceState.copy(state, false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, battery, softVersion, hardVersion, antId, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -983041, 1);

                    listener.setState(state);
                }
                break;
            }

            case 8: {
                OneShotObserver observer = (OneShotObserver) first;
                OBKResultCallback resultCallback = (OBKResultCallback) second;

                // Kind 8 delegates to the observer's static helper with the result callback.
                OneShotObserver.a(observer, resultCallback);
                break;
            }

            case 9:
                TypefaceHolder typefaceHolder = (TypefaceHolder) first;
                // Kind 9 applies the given typeface to its holder.
                typefaceHolder.setTypeface((Typeface) second);
                break;

            case 10:
                // Kind 10 passes second, uncast, as the event for the observer.
                SdkEventBus.a((SdkEventBus.EventObserver) first, second);
                break;

            default:
                ReplyState replyState = (ReplyState) first;
                ReplyListener replyListener = (ReplyListener) second;
                // Once the reply state is done the call does nothing; otherwise the listener is
                // stored before onReply, so the callback can already see it.
                if (!replyState.done) {
                    replyState.listener = replyListener;
                    replyListener.onReply(replyState);
                }
                break;
        }
    }
}
