package unnamed;

// Stands in for the owner's pointer-icon service: the icon last asked for, by requester.
public final class PointerIconRegistry {
    public static final PointerIconRegistry INSTANCE = new PointerIconRegistry();
    public final java.util.Map<Object, PointerEvent> icons = new java.util.HashMap<>();

    public void set(Object requester, PointerEvent icon) {
        icons.put(requester, icon);
    }
}
