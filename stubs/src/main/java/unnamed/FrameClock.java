package unnamed;

import android.os.Handler;
import android.os.Looper;

// Stands in for Compose's MonotonicFrameClock: a frame is the next main-looper turn; the task gets its time, the continuation its result.
public class FrameClock {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Object awaitFrame(Object frameTask, Object continuation) {
        handler.post(() -> {
            Object result = ((kotlin.jvm.functions.Function1) frameTask).invoke(System.nanoTime());
            ((EventHandler) continuation).onEvent(result);
        });
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    public Object withFrame(Object frameTask, Object continuation) {
        return awaitFrame(frameTask, continuation);
    }
}
