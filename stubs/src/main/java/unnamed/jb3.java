package unnamed;

// Stands in for Compose's Updater (obfuscated): set a node property, apply the composite key hash.
public final class jb3 {
    public static void M(b20 setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    public static void K(vw0 composer) {
    }

    private static d31 chevron;

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight. */
    public static d31 A() {
        if (chevron == null) {
            chevron = new d31("AutoMirrored.Filled.KeyboardArrowRight", new java.util.ArrayList<>());
        }
        return chevron;
    }
}
