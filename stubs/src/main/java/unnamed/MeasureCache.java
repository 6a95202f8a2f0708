package unnamed;

// Stands in for Compose's cached lookahead measure values.
public class MeasureCache {
    public long previousSelection;
    public Orientation orientation;
}
