// Stands in for Compose's FloatingTextActionModeCallback: a floating action mode handing on to the toolbar's callback.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Without Compose's onGetContentRect, Callback2's default anchors the toolbar to the whole view,
 * not the selection.
 */
public class FloatingActionModeCallback extends ActionMode.Callback2 {
    private final ToolbarCallback callback;

    public FloatingActionModeCallback(ToolbarCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }
}
