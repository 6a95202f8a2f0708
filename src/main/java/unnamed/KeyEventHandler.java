/*
 * Feature whose mode selects one of two behaviors. Mode 0 turns key events into focus moves or
 * showing the software keyboard, and returns whether the event was handled. Any other mode uses
 * its integer argument as an index into the payload list and passes that element to the owner
 * IndexedFunction.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

public final class KeyEventHandler implements Feature {
    // Selects which function body runs
    public final int mode;
    public final Object owner;
    public final Object payload;

    public KeyEventHandler(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object get_signal(Object arg) {
        int i = this.mode;
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                KeyEvent event = ((KeyInput) arg).event;
                FocusOwner focusOwner = (FocusOwner) obj2;
                InputDevice device = event.getDevice();
                // A null device returns false before isVirtual is reached. A virtual device passes
                // only with event source 33554433, and the event type must be 2.
                if (!(device != null && device.supportsSource(513)) || (device.isVirtual() && event.getSource() != 33554433) || KeyEvents.getType(event) != 2) {
                    return Boolean.FALSE;
                }
                // Events with source 257 are still refused after passing the first check.
                if (event.getSource() == 257) {
                    return Boolean.FALSE;
                }
                // Four key codes each map to one moveFocus direction, and moveFocus's result
                // becomes the handled flag.
                if (KeyCodes.matches(19, event)) {
                    return Boolean.valueOf(((FocusController) focusOwner).moveFocus(5, true));
                }
                if (KeyCodes.matches(20, event)) {
                    return Boolean.valueOf(((FocusController) focusOwner).moveFocus(6, true));
                }
                if (KeyCodes.matches(21, event)) {
                    return Boolean.valueOf(((FocusController) focusOwner).moveFocus(3, true));
                }
                if (KeyCodes.matches(22, event)) {
                    return Boolean.valueOf(((FocusController) focusOwner).moveFocus(4, true));
                }
                // Key code 23 shows the keyboard when one is set, and always reports the event as
                // handled, even with no keyboard.
                if (KeyCodes.matches(23, event)) {
                    SoftwareKeyboard keyboard = ((TextFieldState) obj).keyboardController;
                    if (keyboard != null) {
                        ((KeyboardControllerImpl) keyboard).show();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // For example, argument 2 passes list element 2 to the owner; an index outside the
                // list throws IndexOutOfBoundsException.
                return ((IndexedFunction) obj2).get_signal(((List) obj).get(((Number) arg).intValue()));
        }
    }
}
