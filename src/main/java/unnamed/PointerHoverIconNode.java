/*
 * Node that, on each pointer event, looks up a pointer icon holder through
 * NodeKeys.POINTER_ICON_SERVICE and records that holder's icon together with the event in
 * PointerIconRegistry. It does nothing when the lookup returns null.
 */
package unnamed;

public final class PointerHoverIconNode extends Item {
    @Override
    public final void onPointerEvent(PointerEvent pointerEvent) {
        PointerIconHolder pointerIconHolder = (PointerIconHolder) BluetoothIcons.lookup(this, NodeKeys.POINTER_ICON_SERVICE);
        if (pointerIconHolder != null) {
            PointerIconWrapper wrapper = (PointerIconWrapper) pointerIconHolder;
            // A null event is replaced by Checkbox.DEFAULT_POINTER_EVENT before registering.
            if (pointerEvent == null) {
                PointerEvent.Companion.getClass();
                pointerEvent = Checkbox.DEFAULT_POINTER_EVENT;
            }
            PointerIconRegistry.INSTANCE.set(wrapper.icon, pointerEvent);
        }
    }

    @Override
    public final boolean supportsPointerType(int pointerType) {
        // Types 3 and 4 are refused; every other value is accepted.
        if (pointerType == 3 || pointerType == 4) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object name() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(IconSpec iconSpec, NodeOptions options) {
        super(iconSpec, options);
    }
}
