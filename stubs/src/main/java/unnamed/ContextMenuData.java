// Stands in for Compose's TextContextMenuData: the menu's items.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ContextMenuData {
    public final List<Object> components;

    public ContextMenuData(List<Object> components) {
        this.components = components;
    }

    public static final ContextMenuData EMPTY = new ContextMenuData(Collections.emptyList());
}
