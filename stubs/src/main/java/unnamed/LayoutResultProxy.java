package unnamed;

// Stands in for Compose's TextLayoutResultProxy: where its inner text sits.
public class LayoutResultProxy {
    public PlacedCoordinates innerCoordinates;
    public LayoutResultData value = new LayoutResultData();
}
