/*
 * Describes a slice of an ItemList by start index and size, reporting a start below zero or a size
 * below one when built.
 */
package unnamed;

public final class ListRange {
    public final int startIndex;
    public final int size;
    public final ItemList list;

    public ListRange(int i, int i2, ItemList itemList) {
        this.startIndex = i;
        this.size = i2;
        this.list = itemList;
        if (i < 0) {
            Logger.reportIllegalArgument("startIndex should be >= 0");
        }
        if (i2 > 0) {
            return;
        }
        Logger.reportIllegalArgument("size should be > 0");
    }
}
