package unnamed;

import android.view.WindowInsets;

// Stands in for androidx's WindowInsetsAnimationCompat.Callback: the dispatch mode and the progress step.
public abstract class InsetsCallback {
    public final int dispatchMode;

    public InsetsCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public WindowInsets onProgress(WindowInsets insets) {
        return insets;
    }
}
