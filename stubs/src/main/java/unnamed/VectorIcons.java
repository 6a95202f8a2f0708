package unnamed;

// Stands in for material's Icon under another holder (j21's).
public final class VectorIcons {
    public static void icon(Object icon, String description, Object modifier, long tint, vw0 composer, int changed, int defaults) {
        j21.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
