/*
 * Abstract base that stores one Function2, fixed at construction, for subclasses to share.
 */
package unnamed;

public abstract class BaseWrapper {
    public final Function2 function;

    public BaseWrapper(Function2 function) {
        this.function = function;
    }
}
