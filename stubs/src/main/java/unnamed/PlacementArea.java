package unnamed;

// Stand-in for Compose Placeable.PlacementScope under another name; see DrawScope.
public abstract class PlacementArea extends DrawScope {
}
