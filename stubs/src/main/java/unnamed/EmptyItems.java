package unnamed;

// Stands in for androidx's shared empty ObjectList.
public final class EmptyItems {
    public static final ItemArray EMPTY = new ItemArray(0);
}
