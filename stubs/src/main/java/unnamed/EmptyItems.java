package unnamed;

// Stands in for androidx's shared empty ObjectList; also kotlin's EmptyList (value).
public final class EmptyItems extends java.util.AbstractList {
    public static final EmptyItems value = new EmptyItems();

    public static final ItemArray EMPTY = new ItemArray(0);

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
