package unnamed;

// Stands in for material's Card: a node showing its two content slots.
public final class CardComposables {
    public static void cardContent(CardModel card, UiModifier modifier, boolean enabled, CardShape shape, CardOptions colors, ContentSlot header, ContentSlot content, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit((Modifier) modifier);
        node.enabled = enabled;
        if (header != null) {
            header.invoke(c, 0);
        }
        if (content != null) {
            content.invoke(c, 0);
        }
        c.endNode();
    }
}
