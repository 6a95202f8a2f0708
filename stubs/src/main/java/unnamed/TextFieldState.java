package unnamed;

// Stands in for Compose's LegacyTextFieldState: its layout, focus and keyboard controller.
public class TextFieldState {
    public final StateCell<Boolean> focused = new StateCell<>(false);
    public SoftwareKeyboard keyboardController;
    public LayoutProxy layoutProxy;

    public LayoutProxy getLayoutProxy() {
        return layoutProxy;
    }
}
