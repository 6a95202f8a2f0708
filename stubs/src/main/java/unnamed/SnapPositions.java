package unnamed;

// Stands in for SnapPosition.Start.
public final class SnapPositions {
    public static final SnapPosition START = new SnapPosition() {
    };
}
