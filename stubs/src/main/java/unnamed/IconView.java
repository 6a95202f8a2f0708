package unnamed;

// Stands in for material's Icon under another holder.
public final class IconView {
    public static void icon(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        IconKt.icon(icon, description, modifier instanceof Modifier ? (Modifier) modifier : null, tint, (Composer) composer, changed, defaults);
    }

    public static void draw(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
