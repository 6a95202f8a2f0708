package unnamed;

/** Stands in for material's Icon under another holder. */
public final class IconKt {
    public static void icon(Object icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        j21.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
