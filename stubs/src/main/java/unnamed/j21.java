package unnamed;

/** Stands in for material's Icon (obfuscated holder): a node showing the vector by name. */
public final class j21 {
    /** Icons.Outlined.Phone and Icons.Outlined.Email, built once. */
    public static final d31 PHONE = new d31("Outlined.Phone", new java.util.ArrayList<>());
    public static final d31 EMAIL = new d31("Outlined.Email", new java.util.ArrayList<>());

    public static void a(Object icon, String description, Object modifier, long tint, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.image = String.valueOf(icon);
        node.props.put("contentDescription", description);
        c.endNode();
    }
}
