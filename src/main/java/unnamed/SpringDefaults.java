/*
 * Holds a single shared default value, built once at class load from `DefaultFactory(5)`.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final DefaultValueHolder defaultSpring;

    static {
        defaultSpring = new DefaultValueHolder(0, new DefaultFactory(5));
    }
}
