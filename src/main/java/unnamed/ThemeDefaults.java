/*
 * Holds one shared constant: the default style, set to the empty persistent map.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final PersistentMap defaultStyle = PersistentMap.EMPTY;
}
