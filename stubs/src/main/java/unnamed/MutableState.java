package unnamed;

// Stands in for Compose's MutableState with its value type.
public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
