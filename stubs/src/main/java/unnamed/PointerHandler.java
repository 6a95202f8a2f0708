package unnamed;

// Stands in for a pointer input handler: whole events go to its dispatcher, single changes to handle.
public class PointerHandler {
    public Launcher dispatcher;

    public void handle(PointerChange change) {
    }
}
