/*
 * Runs one of several AndroidOwner jobs chosen by kind: draining queued out-of-frame tasks,
 * sending a pending hover exit, or laying out the root. Kind 2 and every other kind outside 0 and
 * 1 all run the layout.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerTask implements Runnable {
    public final int kind;
    public final AndroidOwner owner;

    public OwnerTask(AndroidOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Run the queued out-of-frame tasks, last first.
                TaskDeque tasks = owner.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Emptiness is checked on each pass, so tasks queued while others run are
                    // drained too.
                    while (!tasks.isEmpty()) {
                        Action removedTask = (Action) tasks.removeLast();
                        removedTask.run();
                    }
                } finally {
                    // The trace section is closed even if a task throws.
                    Trace.endSection();
                }
                break;
            case 1: {
                // Handle pending hover exit event.
                AndroidOwner owner = this.owner;
                // The pending flag is cleared before the event is checked, so a warning path also
                // stops the exit from being retried.
                owner.hoverExitPending = false;

                MotionEvent lastHoverEvent = owner.hoverEvent;
                // getClass throws NullPointerException if no hover event is stored, failing early.
                lastHoverEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT; any other last event means the exit was not
                // cleared and only a warning is logged.
                if (lastHoverEvent.getActionMasked() == 10) {
                    owner.sendHoverExit(lastHoverEvent);
                    break;
                } else {
                    CoroutineErrors.warn("The ACTION_HOVER_EXIT event was not cleared.");
                    break;
                }
            }

            case 2: {
                AndroidOwner.layoutRoot(owner.getRoot());
                break;
            }

            default:
                AndroidOwner.layoutRoot(owner.getRoot());
                return;
        }
    }
}
