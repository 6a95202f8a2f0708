package unnamed;

// Stands in for androidx's shared empty ArraySet.
public final class EmptyValues {
    public static final EntrySet EMPTY = new EntrySet();
}
