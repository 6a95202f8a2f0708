package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Stands in for androidx's AccessibilityDelegateCompat under its obfuscated names; a is the platform delegate. */
public class v1 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityEvent */
    public void b(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    /** onInitializeAccessibilityNodeInfo */
    public void c(View host, l2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /** performAccessibilityAction */
    public boolean d(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}
