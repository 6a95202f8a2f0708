// Stands in for Compose's shared marker objects (the end of a persistent set's chain) and, in gesture loops, the shared pointer state.
package unnamed;

public class SharedObject {
    public static final SharedObject END_OF_CHAIN = new SharedObject();
}
