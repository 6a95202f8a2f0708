/*
 * Builds compat insets for a view from its root window insets, linked to themselves as root insets
 * and to the root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
   public static WindowInsetsCompat getWindowInsetsCompat(View view) {
      WindowInsets rootInsets = view.getRootWindowInsets();
      // Root insets are null while the view is not attached to a window, and then no compat object
      // is built.
      if (rootInsets == null) {
         return null;
      } else {
         WindowInsetsCompat insets = WindowInsetsCompat.wrap(rootInsets, null);
         InsetsImpl impl = insets.impl;
         // Root insets, root view bounds and the root view are all set on the impl before refresh
         // runs.
         impl.setRootWindowInsets(insets);
         View rootView = view.getRootView();
         impl.copyRootViewBounds(rootView);
         impl.attachRootView(rootView);
         impl.refresh();
         return insets;
      }
   }
}
