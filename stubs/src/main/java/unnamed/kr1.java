package unnamed;

// Stands in for material3's NavigationBarItem (obfuscated holder).
public final class kr1 {
    /** An item showing icon and label; clicking runs onClick while enabled. */
    public static void b(ButtonScope scope, boolean selected, Action onClick, ContentSlot icon, xn1 modifier, boolean enabled, dw0 label, boolean alwaysShowLabel, LayoutScope colors, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit((Modifier) modifier);
        node.selected = selected;
        node.onClick = onClick;
        node.enabled = enabled;
        icon.invoke(c, 0);
        if (label != null) {
            label.k(c, 0);
        }
        c.endNode();
    }
}
