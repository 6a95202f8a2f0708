package unnamed;

// Stands in for material NavigationBarItem: a selectable node showing its icon and label; a click selects it.
public final class NavigationBarItems {
    public static void item(Object rowScope, boolean selected, Action onClick, Object icon, Object modifier, boolean enabled, Object label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.selected = selected;
        node.onClick = onClick;
        BoxLayout.content(icon, composer);
        BoxLayout.content(label, composer);
        composer.endNode();
    }
}
