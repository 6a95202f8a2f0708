package unnamed;

// Stands in for Compose's PointerIcon value (the first commit names it PointerEvent) and its companion.
public class PointerEvent {
    public static final Object Companion = new Object();
    public final int type;

    public PointerEvent(int type) {
        this.type = type;
    }
}
