// Stands in for Compose's LazyLayoutItemContentFactory: the item provider (made on demand) and the saveable-state holder.
package unnamed;

import java.util.function.Supplier;

public class ItemProviderHolder {
    public Supplier<Object> factory;
    public Object saveableId;
}
