package unnamed;

/** Stands in for an obfuscated holder of a lazily built Icons.* vector. */
public final class h40 {
    public static d31 U;

    /** material TextButton: a clickable node showing content. */
    public static void c(nv0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /** Icons.Filled.Close, built on first use. */
    public static d31 l() {
        if (U == null) {
            U = new d31("Filled.Close", java.util.Collections.singletonList(java.util.Arrays.asList("M19,6.41", "L17.59,5", "L12,10.59", "L6.41,5", "L5,6.41", "L10.59,12", "L5,17.59", "L6.41,19", "L12,13.41", "L17.59,19", "L19,17.59", "L13.41,12", "z")));
        }
        return U;
    }
}
