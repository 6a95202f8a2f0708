// Stands in for Compose's BringIntoViewRequester; nothing is measured here, so there is nothing to scroll.
package unnamed;

public class BringIntoViewHandler {
    public Object bringIntoView(Bounds bounds, EventHandler continuation) {
        return Unit.INSTANCE;
    }
}
