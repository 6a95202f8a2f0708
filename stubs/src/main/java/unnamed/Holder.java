package unnamed;

/** MutableVector under the name some callers use. */
public class Holder<T> extends MutableVector<T> {
    public Holder(T[] content) {
        super(content);
    }
}
