/*
 * Walks a view tree depth-first from a given root. It descends only into views that are keys of
 * viewMap and visits children from last to first. On each visited view it checks the list stored
 * under a fixed tag id, and when that list is non-empty it calls ErrorLogger.logError.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TaggedViewFinder {

    public static final ArrayList<View> sharedList = new ArrayList<>();

    public WeakReference<View> hostRef;

    public WeakHashMap<View, Object> viewMap;

    public SparseArray<View> viewTags;

    public final View findTaggedView(View root) {
        // A null viewMap, or a root not among its keys, stops the walk at that view and returns
        // null.
        if (viewMap != null && (viewMap.containsKey(root))) {
            if (root instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) root;
                // Children are searched from the last one to the first one.
                for (int j = container.getChildCount() - 1; j >= 0; j--) {
                    // The first non-null result from a child is returned at once, so later-visited
                    // (earlier-index) siblings and this view's own tag are not checked.
                    View current = findTaggedView(container.getChildAt(j));
                    if (current != null) {
                        return current;
                    }
                }
            }
            ArrayList<?> tagList = (ArrayList<?>) root.getTag(2131230906);
            if (tagList != null) {
                int k = tagList.size() - 1;
                if (k >= 0) {
                    // Calls getClass on the last list element, which throws NullPointerException
                    // if that element is null, before logging.
                    tagList.get(k).getClass();
                    ErrorLogger.logError();
                }
            }
        }
        return null;
    }
}
