/*
 * Process-wide lifecycle owner exposed as a single static instance that counts resumed activities
 * and drives its LifecycleRegistry. The first resume dispatches ON_RESUME directly. Later
 * transitions to a resumed state instead cancel the delayed-pause runnable on handler.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry;
    public int resumedCount;
    public int startedCount;
    public boolean dispatchPending;
    public boolean firstStart;
    public final InitializationRunnable initializationRunnable;
    public final DelayedPauseRunnable delayedPauseRunnable;
    public Handler handler;

    public ProcessLifecycleOwner() {
        firstStart = true;
        this.dispatchPending = true;
        registry = new LifecycleRegistry(this, true);
        this.delayedPauseRunnable = new DelayedPauseRunnable(11, this);
        this.initializationRunnable = new InitializationRunnable(10, this);
    }

    public final void activityResumed() {
        int count = resumedCount + 1;
        resumedCount = count;
        // Only the step from zero to one resumed activity acts; further resumes just raise the
        // count.
        if (count == 1) {
            if (firstStart) {
                registry.handleEvent(LifecycleEvent.ON_RESUME);
                firstStart = false;
            } else {
                // handler must be set before any resume after the first, or getClass throws
                // NullPointerException here.
                Handler currentHandler = handler;
                currentHandler.getClass();
                currentHandler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }
}
