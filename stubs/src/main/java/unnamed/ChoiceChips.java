package unnamed;

// Stands in for material FilterChip: a selectable node showing its label; a click runs onClick.
public final class ChoiceChips {
    public static void chip(boolean selected, Action onClick, Object label, Object modifier, boolean enabled, Object leading, Object trailing, Object shape, Object colors, Composer composer, int changed) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.selected = selected;
        node.onClick = onClick;
        BoxLayout.content(label, composer);
        composer.endNode();
    }
}
