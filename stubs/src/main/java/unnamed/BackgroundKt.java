package unnamed;

// Stands in for Compose's background modifier; shoppingBagIcon caches an icon.
public final class BackgroundKt {
    public static ImageVector shoppingBagIcon;

    public static Modifier background(Object modifier, Object color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
