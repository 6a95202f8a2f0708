// Stands in for Compose's scroll-capture callback: it scrolls the content for a capture and answers the bounds captured; nothing scrolls here, so the bounds asked for.
package unnamed;

public class ScrollCaptureDelegate {
    public Object capture(Object session, Object bounds, EventHandler continuation) {
        return bounds;
    }
}
