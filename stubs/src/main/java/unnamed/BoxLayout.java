package unnamed;

/** Stands in for a holder of Material layout composables; here the horizontal divider and the empty state. */
public final class BoxLayout {
    public static d31 phoneIcon() {
        return j21.PHONE;
    }

    /** An empty or loading state: its title, an optional hint, and a progress indicator while loading. */
    public static void e(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        if (loading) {
            c.emit(null).props.put("progress", "indeterminate");
            c.endNode();
        }
        ResponseCloser.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        if (hint != null) {
            ResponseCloser.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        c.endNode();
    }

    private BoxLayout() {
    }

    /** HorizontalDivider: an empty node a person sees as a line. */
    public static void draw(Object modifier, Object thickness, float width, long color, Composer composer, int changed, int defaults) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        composer.endNode();
    }

    /** An empty list's message. */
    public static void emptyMessage(String message, Object modifier, boolean loading, Object action, vw0 composer, int changed, int defaults) {
        CommonWidgets.emptyState(message, modifier, loading, action, composer, changed, defaults);
    }
}
