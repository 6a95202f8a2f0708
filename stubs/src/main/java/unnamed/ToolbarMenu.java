// Stands in for the text toolbar's menu: what its primary and secondary items do.
package unnamed;

public interface ToolbarMenu {
    void onItem(int which);
}
