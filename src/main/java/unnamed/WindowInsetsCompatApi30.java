/*
 * Answers inset queries by converting the compat type mask with InsetsTypes.toPlatformType, asking
 * the wrapped platform WindowInsets, and passing results through Insets.c.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {

    /**
     * Shared compat instance built from the platform's WindowInsets.CONSUMED, with null as the
     * second argument.
     */
    public static final WindowInsetsCompat consumedInsets =
            WindowInsetsCompat.c(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void onViewAttached(View rootView) {}

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.c(windowInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // Uses the platform query that returns insets for the given types whether or not they are
        // currently visible.
        return Insets.c(windowInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return windowInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
