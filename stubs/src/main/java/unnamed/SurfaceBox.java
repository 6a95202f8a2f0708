package unnamed;

// Stands in for material's Surface: a container node holding its content.
public final class SurfaceBox {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object content, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        Composer.call(content, c, 0);
        c.endNode();
    }
}
