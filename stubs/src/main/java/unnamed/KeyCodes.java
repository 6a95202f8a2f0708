package unnamed;

import android.view.KeyEvent;

// Stands in for Compose's Key comparisons: whether the event's key code is the given one.
public final class KeyCodes {
    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
