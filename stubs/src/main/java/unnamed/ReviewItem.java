package unnamed;

/** Stands in for Compose's MutableState under another name (every StateCell is one). */
public interface ReviewItem extends LazyHolder, ObservableValue, lq1 {
}
