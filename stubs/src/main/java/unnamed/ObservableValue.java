package unnamed;

/** Compose's MutableState under the name some callers use (every ReviewItem is one). */
public interface ObservableValue extends ValueHolder {
}
