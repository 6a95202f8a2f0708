package unnamed;

// Stands in for material3's LinearProgressIndicator: a node showing the progress in percent.
public final class Slider {
    public static void progress(Action progress, Object modifier, long color, long trackColor, int strokeCap, float gap, Object drawStop, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.text = Math.round(((Number) progress.invoke()).floatValue() * 100) + "%";
        c.endNode();
    }
}
