// Stands in for a pointer-gesture loop; the host acts on nodes directly and sends no pointer events, so the loop ends at once.
package unnamed;

public class GestureLoop {
    public GestureLoop(Object node, Object settings, int flags, Object scope, Object state, Object shared, boolean handled) {
    }

    public Object run(EventHandler continuation) {
        return Unit.INSTANCE;
    }
}
