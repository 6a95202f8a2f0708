package unnamed;

// Stands in for Compose's PointerHoverIconModifierNode base: the icon, options and the pointer events it takes.
public abstract class Item extends ModifierNode {
    public IconSpec icon;
    public NodeOptions options;

    public Item(IconSpec icon, NodeOptions options) {
        this.icon = icon;
        this.options = options;
    }

    public abstract void onPointerEvent(PointerEvent event);

    public abstract boolean supportsPointerType(int pointerType);

    public abstract Object name();
}
