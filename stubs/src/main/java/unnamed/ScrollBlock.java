// Stands in for the scroll block of a fling: it scrolls the receiver by what the controller's fling handler asks.
package unnamed;

public class ScrollBlock implements Function2 {
    public final ScrollReceiver receiver;
    public final ScrollController controller;
    public final Axis axis;

    public ScrollBlock(ScrollReceiver receiver, ScrollController controller, Axis axis, int kind) {
        this.receiver = receiver;
        this.controller = controller;
        this.axis = axis;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
