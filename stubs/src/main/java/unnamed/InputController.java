package unnamed;

// Stands in for a text field's input controller: the target it edits and where it reads the layout.
public class InputController {
    public final UiTarget target;
    public final Action layout;

    public InputController(UiTarget target, Action layout) {
        this.target = target;
        this.layout = layout;
    }
}
