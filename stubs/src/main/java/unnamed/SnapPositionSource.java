package unnamed;

// Stands in for Compose's SnapLayoutInfoProvider of a snapping fling.
public interface SnapPositionSource {
}
