package unnamed;

// Stands in for Compose's LazyListState: the index of the first item shown.
public class LazyListState {
    public int firstVisibleItemIndex;
}
