// Stands in for Compose's LazyLayoutItemProvider.
package unnamed;

public interface ItemProvider {
    int getCount();

    Object getKey(int index);

    int indexOf(Object key);
}
