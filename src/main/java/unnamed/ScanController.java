/*
 * Holds camera scanning state: the camera manager, a result sink and handler, a scan thread and
 * handler, a running flag, a lock and the framing rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;

public final class ScanController {
    public final CameraManager cameraManager;
    public ResultSink resultSink;
    public final Handler resultHandler;
    public HandlerThread scanThread;
    public Handler scanHandler;
    public boolean running;
    public final Object lock;
    public Rect framingRect;
    public final FrameCallback frameCallback;
    public final DecodeCallback decodeCallback;

    public ScanController(CameraManager cameraManager, ResultSink resultSink, Handler resultHandler) {
        this.running = false;
        this.lock = new Object();
        // Both callbacks receive this controller before the thread check and the remaining fields
        // are set, so they must not use those fields during construction.
        this.frameCallback = new FrameCallback(1, this);
        this.decodeCallback = new DecodeCallback(16, this);
        ThreadUtil.checkThread();
        this.cameraManager = cameraManager;
        this.resultSink = resultSink;
        this.resultHandler = resultHandler;
    }
}
