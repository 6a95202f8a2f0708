package unnamed;

// Stands in for material TabRowDefaults: the selected tab's indicator and its position modifier.
public final class TabDefaults {
    public static final TabDefaults INSTANCE = new TabDefaults();

    /** The indicator under a tab: a node marked selected or not. */
    public void indicator(boolean selected, Object modifier, Composer composer, int changed) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null).selected = selected;
        composer.endNode();
    }

    /** tabIndicatorOffset: nothing is placed here, so no modifier is needed. */
    public static Modifier tabPosition(int index, int count, Composer composer) {
        return Colors.DEFAULT;
    }
}
