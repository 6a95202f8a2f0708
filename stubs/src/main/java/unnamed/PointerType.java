package unnamed;

/** Stands in for Compose's PointerType (an int kind) and the pointer icons named beside it. */
public class PointerType {
    public static final PointerType None = new PointerType();
    public static final PointerType Cursor = new PointerType();

    public static String toText(int type) {
        switch (type) {
            case 1: return "Touch";
            case 2: return "Mouse";
            case 3: return "Stylus";
            case 4: return "Eraser";
            default: return "Unknown";
        }
    }
}
