/*
 * Inset queries give zero insets and report every type visible.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands in for androidx's WindowInsetsCompat.Impl as its API 30 form extends it. */
public class WindowInsetsCompatBase {
    public final WindowInsetsCompat host;
    public final WindowInsets windowInsets;

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets windowInsets) {
        this.host = host;
        this.windowInsets = windowInsets;
    }

    public Insets getInsets(int typeMask) {
        return new Insets(0, 0, 0, 0);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return new Insets(0, 0, 0, 0);
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public void onViewAttached(View rootView) {
    }
}
