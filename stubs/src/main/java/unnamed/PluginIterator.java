package unnamed;

/** Stands in for an iterator over providers (kind tells which wrapper it is). */
public class PluginIterator implements java.util.Iterator {
    public final int kind;
    public final java.util.Iterator source;

    public PluginIterator(int kind, java.util.Iterator source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
