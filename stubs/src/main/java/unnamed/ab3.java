/*
 * Built once, the LocationOn vector here holds no paths, unlike Compose's icon.
 */
package unnamed;

/** Stands in for an obfuscated holder; here the Icons.Outlined.LocationOn getter. */
public final class ab3 {
    private static d31 location;

    /** currentCompositeKeyHash. */
    public static int w(vw0 composer) {
        return Long.hashCode(composer.T);
    }

    /** material IconButton. */
    public static void f(nv0 onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, null, colors, interaction, content, composer, changed, defaults);
    }

    public static d31 x() {
        if (location == null) {
            location = new d31("Outlined.LocationOn", new java.util.ArrayList<>());
        }
        return location;
    }
}
