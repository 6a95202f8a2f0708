package unnamed;

// Stands in for Compose's LazyListState under its own name (PagedListState holds the first visible item).
public class LazyListState extends PagedListState {
}
