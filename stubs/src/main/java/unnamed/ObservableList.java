package unnamed;

// Stands in for Compose's State of a list as the order screens hold the view model's list states (every StateCell is one).
public interface ObservableList extends ReviewItem {
}
