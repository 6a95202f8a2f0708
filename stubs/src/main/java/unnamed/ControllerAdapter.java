package unnamed;

// Stands in for a Compose modifier element that hands a gesture or effect to a controller (pull-to-refresh's connection).
public final class ControllerAdapter {
    public final int kind;
    public final Controller controller;

    public ControllerAdapter(int kind, Controller controller) {
        this.kind = kind;
        this.controller = controller;
    }
}
