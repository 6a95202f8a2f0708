/*
 * Marker interface that adds no members to what ThemeContract declares.
 */
package unnamed;

public interface AppTheme extends ThemeContract {
}
