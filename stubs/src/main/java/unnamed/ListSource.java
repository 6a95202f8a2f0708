package unnamed;

// Stand-in for a kotlin read-only list source.
public interface ListSource {
    int getSize();

    Object get(int index);

    /** A change of items first..second reported through the dispatcher; a read-only source ignores it. */
    default void update(Object dispatcher, int first, int second) {
    }
}
