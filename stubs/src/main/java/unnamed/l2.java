package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stands in for androidx's AccessibilityNodeInfoCompat under its obfuscated names; a is the platform info. */
public class l2 {
    public final AccessibilityNodeInfo a;

    public l2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** addAction */
    public void a(g2 action) {
        a.addAction(action.action);
    }

    /** setClassName */
    public void g(String className) {
        a.setClassName(className);
    }
}
