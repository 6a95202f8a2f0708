// Stands in for a composable lambda that renders one PageState.
package unnamed;

public interface PageRenderer {
    void render(Object value, Composer composer, int changed);
}
