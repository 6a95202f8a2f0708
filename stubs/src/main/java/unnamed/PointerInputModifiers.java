package unnamed;

// Stands in for Modifier.pointerInput: no pointer events reach nodes here, so it adds nothing.
public final class PointerInputModifiers {
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier;
    }
}
