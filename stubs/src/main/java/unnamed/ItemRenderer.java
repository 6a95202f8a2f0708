// Stands in for a composable lambda that renders one ItemInfo.
package unnamed;

public interface ItemRenderer {
    void render(Object value, Composer composer, int changed);
}
