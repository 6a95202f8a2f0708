// Stands in for a lazy layout's measure block.
package unnamed;

public interface ItemMeasure {
    Object measure(ItemMeasureScope scope, long constraints);
}
