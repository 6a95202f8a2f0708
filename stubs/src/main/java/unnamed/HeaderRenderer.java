// Stands in for a composable lambda that renders one HeaderState.
package unnamed;

public interface HeaderRenderer {
    void render(Object value, Composer composer, int changed);
}
