package unnamed;

/** Stands in for Compose's state factories (mutableStateOf and its other names). */
public class StateFactory {
    public static <T> StateCell<T> mutableStateOf(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> stateOf(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> of(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> create(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> createState(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> newState(T value) {
        return new StateCell<>(value);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }
}
