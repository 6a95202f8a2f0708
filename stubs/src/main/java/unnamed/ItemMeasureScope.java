// Stands in for Compose's LazyLayoutMeasureScope: the item factory and the measure scope it wraps.
package unnamed;

public class ItemMeasureScope {
    public final ItemProviderHolder holder;
    public final Object measureScope;

    public ItemMeasureScope(ItemProviderHolder holder, Object measureScope) {
        this.holder = holder;
        this.measureScope = measureScope;
    }
}
