/*
 * Accessibility support for a NestedScrollView. It reports the view as a ScrollView in events and
 * node info, ties the offered actions to the current position within the scroll range, and
 * performs page-sized scrolls when those actions arrive. The parent v1 gets the first chance at
 * each action, and only actions it leaves unhandled reach the scroll logic. All three methods cast
 * the host to NestedScrollView, so the host must be that type.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends v1 {

    @Override
    public final void b(View host, AccessibilityEvent event) {
        super.b(host, event);
        NestedScrollView scrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // A range of zero means the content fits, so the event reports the view as not scrollable.
        boolean scrollable = scrollView.getScrollRange() > 0;
        event.setScrollable(scrollable);
        event.setScrollX(scrollView.getScrollX());
        event.setScrollY(scrollView.getScrollY());
        event.setMaxScrollX(scrollView.getScrollX());
        // getScrollRange is the largest scrollY, so scrollY runs from 0 up to this value.
        event.setMaxScrollY(scrollView.getScrollRange());
    }

    @Override
    public final void c(View host, l2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;

        // Let the wrapped delegate fill in the defaults first
        this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);

        NestedScrollView scrollView = (NestedScrollView) host;
        info.g("android.widget.ScrollView");

        // A disabled view, or one whose content fits, gets no extra actions and stays
        // non-scrollable.
        if (scrollView.isEnabled()) {
            int range = scrollView.getScrollRange();
            if (range > 0) {
                nodeInfo.setScrollable(true);

                // g2.f and g2.g are passed to info.a only when scrollY is above 0.
                if (scrollView.getScrollY() > 0) {
                    info.a(g2.f);
                    info.a(g2.g);
                }
                // g2.e and g2.i are passed only while scrollY is below the range; at scrollY ==
                // range neither is.
                if (scrollView.getScrollY() < range) {
                    info.a(g2.e);
                    info.a(g2.i);
                }
            }
        }
    }

    @Override
    public final boolean d(View host, int action, Bundle args) {
        if (super.d(host, action, args)) {
            return true;
        }

        NestedScrollView scrollView = (NestedScrollView) host;
        if (scrollView.isEnabled()) {
            // The page height starts as the view's full height.
            int scrollDelta = scrollView.getHeight();
            Rect rect = new Rect();

            // Use the visible height when the view is not transformed
            if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                scrollDelta = rect.height();
            }

            // 4096 is AccessibilityNodeInfo.ACTION_SCROLL_FORWARD.
            if (action == 4096) {
                // Scroll forward by one page
                int pageStep = scrollDelta - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                int targetY = Math.min(scrollView.getScrollY() + pageStep, scrollView.getScrollRange());
                // Returning false when already at the limit reports that the action did nothing.
                if (targetY != scrollView.getScrollY()) {
                    // The arguments are offsets from the current position: the x offset brings
                    // scrollX back to 0, and the y offset reaches targetY.
                    scrollView.n(0 - scrollView.getScrollX(),
                            targetY - scrollView.getScrollY(), true);
                    return true;
                }
                return false;
            } else {
                // 8192 is ACTION_SCROLL_BACKWARD; it and the scroll-up id share the same backward
                // logic.
                if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                    // Scroll back by one page
                    int pageStep = scrollDelta - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                    // Clamped at 0: at scrollY 300 with a step of 750, the target is 0.
                    int targetY = Math.max(scrollView.getScrollY() - pageStep, 0);
                    if (targetY != scrollView.getScrollY()) {
                        scrollView.n(0 - scrollView.getScrollX(),
                                targetY - scrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                } else if (action == android.R.id.accessibilityActionScrollDown) {
                    // Scroll-down uses the same forward computation as 4096.
                    int pageStep = scrollDelta - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
                    int targetY = Math.min(scrollView.getScrollY() + pageStep, scrollView.getScrollRange());
                    if (targetY != scrollView.getScrollY()) {
                        scrollView.n(0 - scrollView.getScrollX(),
                                targetY - scrollView.getScrollY(), true);
                        return true;
                    }
                    return false;
                }
            }
        }

        return false;
    }
}
