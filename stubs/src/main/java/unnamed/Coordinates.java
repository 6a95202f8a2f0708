package unnamed;

// Stands in for Compose's LayoutCoordinates.
public class Coordinates {
}
