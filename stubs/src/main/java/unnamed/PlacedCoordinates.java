package unnamed;

// Stands in for Compose's LayoutCoordinates of a laid-out text.
public class PlacedCoordinates {
}
