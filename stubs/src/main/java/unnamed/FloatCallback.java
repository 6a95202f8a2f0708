package unnamed;

// Stands in for a (Float) -> Unit callback, e.g. the remaining fling distance.
public interface FloatCallback {
    void invoke(float value);
}
