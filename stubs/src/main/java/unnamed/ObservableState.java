package unnamed;

// Stands in for Compose's MutableState under the name some screens hold the view model's states by (every StateCell is one).
public interface ObservableState extends ReviewItem {
}
