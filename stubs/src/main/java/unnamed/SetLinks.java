package unnamed;

// Stands in for kotlinx.collections.immutable's Links: an ordered set element's neighbours.
public final class SetLinks {
    public final Object previous;
    public final Object next;

    public SetLinks(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
