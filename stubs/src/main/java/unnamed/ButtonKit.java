package unnamed;

// Stands in for material OutlinedButton and the products tab's icon.
public final class ButtonKit {
    public static ImageVector productsIcon() {
        return new ImageVector("Outlined.ShoppingBag", new java.util.ArrayList<>());
    }

    public static void outlinedButton(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        // Content padding goes as null, not the library's default padding.
        ButtonKt.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }
}
