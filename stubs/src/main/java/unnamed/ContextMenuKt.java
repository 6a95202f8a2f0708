// Stands in for Compose's text context menu popup; the host has no long-press menus, so nothing is shown.
package unnamed;

public final class ContextMenuKt {
    public static void render(ContextMenuStyle style, ContextMenuData data, Composer composer, int changed) {
    }
}
