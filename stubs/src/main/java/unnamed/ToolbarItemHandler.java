// Stands in for the handler of a text toolbar's primary (0) or secondary (1) items.
package unnamed;

public class ToolbarItemHandler {
    public final FloatingToolbar toolbar;
    public final ToolbarMenu menu;
    public final int which;

    public ToolbarItemHandler(FloatingToolbar toolbar, ToolbarMenu menu, int which) {
        this.toolbar = toolbar;
        this.menu = menu;
        this.which = which;
    }

    public void handle() {
        menu.onItem(which);
    }
}
