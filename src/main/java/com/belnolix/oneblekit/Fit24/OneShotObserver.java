package com.belnolix.oneblekit.Fit24;

import android.os.Handler;
import android.os.Looper;

import com.belnolix.oneblekit.Common.API.OBKResultCallback;

/**
 * Waits for the next event of one class: the callback gets that event, or "TimeOut" once the
 * time given to observe has passed, whichever comes first, and the observer then leaves the bus.
 */
public class OneShotObserver<T> implements SdkEventBus.EventObserver<T> {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Class<T> type;
    private final OBKResultCallback<T> callback;
    private final Runnable timeout;
    private boolean done;

    public OneShotObserver(Class<T> type, OBKResultCallback<T> callback) {
        this.type = type;
        this.callback = callback;
        timeout = () -> a(this, callback);
    }

    public void observe(long timeoutMs) {
        SdkEventBus.getInstance().register(this, type, this);
        HANDLER.postDelayed(timeout, timeoutMs);
    }

    /** Ends the wait; false when it had already ended. */
    private synchronized boolean finish() {
        if (done) {
            return false;
        }
        done = true;
        SdkEventBus.getInstance().unregister(this);
        HANDLER.removeCallbacks(timeout);
        return true;
    }

    @Override
    public void onEvent(T event) {
        if (finish()) {
            callback.onSuccess(event);
        }
    }

    public static void a(OneShotObserver observer, OBKResultCallback callback) {
        if (observer.finish()) {
            callback.onError("TimeOut");
        }
    }
}
