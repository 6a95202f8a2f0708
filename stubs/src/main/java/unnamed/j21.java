package unnamed;

/** Stands in for material's Icon (obfuscated holder): a node showing the vector by name. */
public final class j21 {
    private j21() {
    }

    public static void a(Object icon, String description, Object modifier, long tint, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.image = String.valueOf(icon);
        node.props.put("contentDescription", description);
        c.endNode();
    }
}
