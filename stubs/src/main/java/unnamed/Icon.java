package unnamed;

// Stands in for material Icon: a node showing a vector icon by name.
public final class Icon {
    public static void draw(Object icon, String description, Object modifier, long tint, vw0 composer, int changed, int defaults) {
        j21.a(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object icon, String description, Object modifier, long tint, vw0 composer, int changed, int defaults) {
        j21.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
