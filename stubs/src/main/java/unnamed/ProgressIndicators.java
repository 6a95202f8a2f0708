package unnamed;

// Stands in for material CircularProgressIndicator: a node marked as an indeterminate progress.
public final class ProgressIndicators {
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed, int defaults) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null).props.put("progress", "indeterminate");
        composer.endNode();
    }
}
