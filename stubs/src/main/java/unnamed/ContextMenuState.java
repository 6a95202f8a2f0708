// Stands in for a text context menu's state: the data it shows.
package unnamed;

public class ContextMenuState {
    public ContextMenuData data = ContextMenuData.EMPTY;

    public ContextMenuData data() {
        return data;
    }
}
