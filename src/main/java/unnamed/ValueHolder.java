package unnamed;

/**
 * A StateHolder whose value can also be written through setValue.
 */
public interface ValueHolder<T> extends StateHolder {
    void setValue(Object value);

    /** The callback and parameter a flow collector's state hands on with each value; none by default. */
    default CallbackSpec getCallback() {
        return null;
    }

    default Object getParam() {
        return null;
    }
}
