package unnamed;

import android.view.KeyEvent;

// Stands in for Compose's KeyEvent value class (wraps the Android event).
public final class KeyInput {
    public final KeyEvent event;

    public KeyInput(KeyEvent event) {
        this.event = event;
    }
}
