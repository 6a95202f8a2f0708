package unnamed;

// Stands in for material3's Icon under another holder.
public final class IconRenderer {
    public static void icon(Object icon, String description, Object modifier, long tint, vw0 composer, int changed, int defaults) {
        j21.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
