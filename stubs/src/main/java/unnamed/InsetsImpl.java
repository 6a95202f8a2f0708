package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx WindowInsetsCompat.Impl: the platform insets and the root view they belong to.
public class InsetsImpl {
    public final WindowInsets platformInsets;
    public WindowInsetsCompat rootWindowInsets;
    public View rootView;
    public final Rect rootViewBounds = new Rect();

    public InsetsImpl(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public InsetsImpl(InsetsHolder host, WindowInsets platformInsets) {
        this(platformInsets);
        this.rootWindowInsets = host;
    }

    public InsetsValue getInsets(int type) {
        return new InsetsValue(0, 0, 0, 0);
    }

    public InsetsValue getInsetsIgnoringVisibility(int type) {
        return new InsetsValue(0, 0, 0, 0);
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void attachRoot(View root) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void copyRootViewBounds(View rootView) {
        rootViewBounds.set(0, 0, rootView.getWidth(), rootView.getHeight());
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    // Nothing is derived from the root data, so there is nothing to recompute.
    public void refresh() {
    }
}
