package unnamed;

// Stand-in for a kotlin read-only list source.
public interface ListSource {
    int getSize();

    Object get(int index);
}
