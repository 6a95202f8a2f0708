// Stands in for the posted task that shows a text toolbar on its view's thread.
package unnamed;

public class ToolbarRunnable implements Runnable {
    private final FloatingToolbar toolbar;
    private final ToolbarCallback callback;

    public ToolbarRunnable(FloatingToolbar toolbar, ToolbarCallback callback, ToolbarSession session, int kind) {
        this.toolbar = toolbar;
        this.callback = callback;
    }

    @Override
    public void run() {
        toolbar.actionMode = toolbar.view.startActionMode(new FloatingActionModeCallback(callback), android.view.ActionMode.TYPE_FLOATING);
    }
}
