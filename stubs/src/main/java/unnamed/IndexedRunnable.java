package unnamed;

import android.view.inputmethod.InputMethodManager;

// Stands in for a posted task (picked by kind); for an input session it runs the queued commands.
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof FloatingToolbar) {
            // kind 3: hide the text toolbar.
            android.view.ActionMode mode = ((FloatingToolbar) owner).actionMode;
            if (mode != null) {
                mode.finish();
            }
            return;
        }
        if (!(owner instanceof InputConnectionSession)) {
            return;
        }
        InputConnectionSession session = (InputConnectionSession) owner;
        session.restartTask = null;
        InputMethodManager imm = (InputMethodManager) session.viewHolder.immLazy.getValue();
        Holder queue = session.commandQueue;
        // Unlike Compose's TextInputServiceAndroid, which folds the queue into at most one restart
        // and one final show or hide, this stub runs each command in turn.
        for (int i = 0; i < queue.size; i++) {
            switch ((InputCommand) queue.content[i]) {
                case StartInput:
                case StopInput:
                    imm.restartInput(session.view);
                    break;
                case ShowKeyboard:
                    imm.showSoftInput(session.view, 0);
                    break;
                case HideKeyboard:
                    imm.hideSoftInputFromWindow(session.view.getWindowToken(), 0);
                    break;
            }
        }
        while (queue.size > 0) {
            queue.pop();
        }
    }
}
