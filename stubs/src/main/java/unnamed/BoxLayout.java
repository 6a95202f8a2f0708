package unnamed;

/** Stands in for a holder of Material layout composables; here the horizontal divider. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** HorizontalDivider: an empty node a person sees as a line. */
    public static void draw(Object modifier, Object thickness, float width, long color, Composer composer, int changed, int defaults) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        composer.endNode();
    }
}
