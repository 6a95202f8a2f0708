/*
 * Wraps the platform's four scroll actions under short names.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

/** Stands in for androidx's AccessibilityActionCompat constants under their obfuscated names. */
public class g2 {
    public static final g2 e = new g2(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final g2 f = new g2(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final g2 g = new g2(AccessibilityAction.ACTION_SCROLL_UP);
    public static final g2 i = new g2(AccessibilityAction.ACTION_SCROLL_DOWN);
    public final AccessibilityAction action;

    public g2(AccessibilityAction action) {
        this.action = action;
    }
}
