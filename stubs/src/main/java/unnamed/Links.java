// Stands in for the links of an element in Compose's persistent ordered set.
package unnamed;

public class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
