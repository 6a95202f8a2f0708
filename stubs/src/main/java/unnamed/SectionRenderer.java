// Stands in for a composable lambda that renders one MatchHolder.
package unnamed;

public interface SectionRenderer {
    void render(Object value, Composer composer, int changed);
}
