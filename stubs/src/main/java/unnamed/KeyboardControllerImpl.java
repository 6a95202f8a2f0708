package unnamed;

// Stands in for Compose's DelegatingSoftwareKeyboardController: whether the keyboard is asked to show.
public class KeyboardControllerImpl implements SoftwareKeyboard {
    public boolean shown;

    public void show() {
        shown = true;
    }
}
