package unnamed;

/** Stands in for a sequence over an iterator (asSequence). */
public class ProviderSource implements Iterable {
    public final java.util.Iterator iterator;

    public ProviderSource(java.util.Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public java.util.Iterator iterator() {
        return iterator;
    }
}
