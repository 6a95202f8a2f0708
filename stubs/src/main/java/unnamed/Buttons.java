package unnamed;

// Stands in for material's Button, OutlinedButton and TextButton under another holder: a clickable node showing its content.
public final class Buttons {
    private static ImageVector clear;

    public static void filledButton(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        // Elevation, border and padding are dropped here, whereas material's Button applies all
        // three; the three calls below drop theirs too.
        IconFactory.iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void button(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void outlinedButton(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void textButton(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /** Icons.Filled.Clear. */
    public static ImageVector clearIcon() {
        if (clear == null) {
            // The path list is empty, so unlike material's Icons.Filled.Clear this icon draws
            // nothing.
            clear = new ImageVector("Filled.Clear", new java.util.ArrayList<>());
        }
        return clear;
    }
}
