package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for androidx's NestedScrollView as the app's obfuscated copy has it (n is its
 * smoothScrollBy); the served class has no such member.
 */
public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    /** How far the content can scroll: its height beyond the view's, padding left out. */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        int content = getChildAt(0).getHeight();
        return Math.max(0, content - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    public void n(int dx, int dy, boolean withNestedScrolling) {
        scrollBy(dx, dy);
    }
}
