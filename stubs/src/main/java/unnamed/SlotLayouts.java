package unnamed;

// Stands in for a material slot layout (e.g. a list item): a node showing its slots in order.
public final class SlotLayouts {
    public static void slotLayout(ContentSlot top, ContentSlot bottom, ContentSlot start, TwoArgFunction content, boolean enabled, Action onClick, Action onLongClick, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(null);
        node.onClick = onClick;
        node.enabled = enabled;
        for (Function2 slot : new Function2[] {top, start, content, bottom}) {
            if (slot != null) {
                slot.invoke(c, 0);
            }
        }
        c.endNode();
    }
}
