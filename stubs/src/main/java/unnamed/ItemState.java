// Stands in for a lazy item's cached content: its last index and key.
package unnamed;

public class ItemState {
    public int index;
    public Object key;
}
