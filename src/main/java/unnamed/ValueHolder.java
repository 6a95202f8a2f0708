package unnamed;

/**
 * A StateHolder whose value can also be written through setValue.
 */
public interface ValueHolder extends StateHolder {
    void setValue(Object value);
}
