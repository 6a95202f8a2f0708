package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stand-in for androidx WindowInsetsCompat.
public class WindowInsetsCompat {
    public final InsetsImpl impl;

    public WindowInsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }

    public static WindowInsetsCompat c(WindowInsets insets, View view) {
        return wrap(insets, view);
    }

    /**
     * Ignores view; androidx takes root insets from it.
     */
    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        return new WindowInsetsCompat(new InsetsImpl(insets));
    }
}
