package unnamed;

// Stands in for material3's FilterChip: a selectable node with its label.
public final class ChoiceChip {
    public static void choice(boolean selected, Action onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.selected = selected;
        node.onClick = onClick;
        Composer.call(label, c, 0);
        c.endNode();
    }
}
