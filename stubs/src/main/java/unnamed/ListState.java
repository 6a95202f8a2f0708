package unnamed;

// Stands in for Compose's LazyListState as the order list screen is handed it.
public interface ListState {
}
