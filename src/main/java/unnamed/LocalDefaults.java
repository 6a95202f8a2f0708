/*
 * Holds DefaultLocal, a single LocalKey created once when the class loads.
 */
package unnamed;

public abstract class LocalDefaults {
    public static final LocalKey DefaultLocal = new LocalKey(1, new ComposeInsertion(18));
}
