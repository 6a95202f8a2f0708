/*
 * Singleton whose final defaultValue is set to PersistentMap.EMPTY in the static initializer.
 */
package unnamed;

public final class ThemeDefaults2 {
    public static final ThemeDefaults2 INSTANCE = new ThemeDefaults2();
    public static final PersistentMap defaultValue;

    static {
        PersistentMap emptyMap = PersistentMap.EMPTY;
        defaultValue = emptyMap;
    }
}
