package unnamed;

// Stands in for a pull-to-refresh box: the content, with the indicator over it.
public final class TaskRunner {
    public static void show(Lambda2 indicator, ContentSlot content, PanelState state, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        content.invoke((Object) c, (Object) 0);
        Composer.call(indicator, c, 0);
        c.endNode();
    }
}
