package unnamed;

// Stands in for Compose's cached lookahead measure values.
public class MeasureCache {
    public long previousSelection;
    public final StateCell<Orientation> orientation = new StateCell<>(Orientation.Vertical);
}
