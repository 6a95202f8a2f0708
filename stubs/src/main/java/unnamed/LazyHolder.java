package unnamed;

/** Stands in for Compose's MutableState as the app's code types it. */
public interface LazyHolder extends ValueHolder {
}
