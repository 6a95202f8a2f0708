package unnamed;

// Stands in for a text input session's scope: its controller, made when first needed.
public final class StateWrapper {
    public final LazyValue controller;

    public StateWrapper(LazyValue controller) {
        this.controller = controller;
    }
}
